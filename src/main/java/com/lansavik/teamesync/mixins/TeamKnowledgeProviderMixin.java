/*
 * Merges a player's saved transmutation data into their team when it is loaded, and writes a share
 * of the team's EMC back when it is saved. Loading adds the stored EMC to the current EMC, then
 * applies each knowledge entry and the full-knowledge flag under the player's UUID. Saving sets
 * savedOnTeam, so a later load skips the merge.
 */
package com.lansavik.teamesync.mixins;

import cn.leomc.teamprojecte.TPTeam;
import cn.leomc.teamprojecte.TeamKnowledgeProvider;

import java.math.BigInteger;
import java.util.UUID;
import java.util.function.Supplier;

import moze_intel.projecte.api.ItemInfo;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = TeamKnowledgeProvider.class, remap = false)
public abstract class TeamKnowledgeProviderMixin {

    @Shadow
    @Final
    private Supplier<UUID> playerUUID;

    @Shadow
    protected abstract TPTeam getTeam();

    @Shadow
    public abstract BigInteger getEmc();

    // Moves per-player data that was not yet saved on the team into the player's team
    @Inject(method = "deserializeNBT(Lnet/minecraft/nbt/CompoundTag;)V", at = @At("HEAD"))
    private void deserializeNBT_teamesync(CompoundTag properties, CallbackInfo ci) {
        // Only data lacking the savedOnTeam flag is merged, so the same EMC and knowledge are not
        // added again on each load.
        if (!properties.m_128471_("savedOnTeam")) {
            if (properties.m_128441_("transmutationEmc")) {
                TPTeam team = getTeam();
                String transmutationEmc = properties.m_128461_("transmutationEmc");
                // An empty string counts as zero instead of being parsed.
                BigInteger emc = transmutationEmc.isEmpty() ? BigInteger.ZERO : new BigInteger(transmutationEmc);
                // The stored amount is added to the current EMC rather than written over it.
                team.setEmc(getEmc().add(emc), playerUUID.get());

                ListTag list = properties.m_128437_("knowledge", 10);
                for (int i = 0; i < list.size(); i++) {
                    ItemInfo info = ItemInfo.read(list.m_128728_(i));
                    // Null entries are skipped rather than added.
                    if (info != null) {
                        team.addKnowledge(info, playerUUID.get());
                    }
                }
                team.setFullKnowledge(properties.m_128471_("fullknowledge"), playerUUID.get());
            }
        }
    }

    // Stores a share of the team's EMC with the player and marks the data as saved on the team
    @Inject(method = "serializeNBT()Lnet/minecraft/nbt/CompoundTag;", at = @At("TAIL"))
    private void serializeNBT_teamesync(CallbackInfoReturnable<CompoundTag> cir) {
        TPTeam team = getTeam();
        // Example: 3 members give a divider of 4, so 1000 team EMC stores 250 with the player.
        int divider = team.getMembers().size() + 1;
        BigInteger pemc = team.getEmc(playerUUID.get()).divide(BigInteger.valueOf(divider));
        cir.getReturnValue().m_128359_("transmutationEmc", pemc.toString());
        cir.getReturnValue().m_128379_("savedOnTeam", true);
    }
}
