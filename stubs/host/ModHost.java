// Stand-in for the game: Forge constructs the mod, and Mixin's woven provider runs its handlers.
package host;

import static java.lang.invoke.MethodType.methodType;

import cn.leomc.teamprojecte.TPTeam;
import com.lansavik.teamesync.TeamESync;
import com.lansavik.teamesync.mixins.TeamKnowledgeProviderMixin;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.util.UUID;
import java.util.function.Supplier;
import net.minecraft.nbt.CompoundTag;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ModHost {
    public static CompoundTag loadAndSave(UUID player, TPTeam team, CompoundTag properties) throws Throwable {
        new TeamESync();
        Class<TeamKnowledgeProviderMixin> mixin = TeamKnowledgeProviderMixin.class;
        // Mixin merges these handlers into TeamKnowledgeProvider and never instantiates the mixin
        // class; here a subclass of it is built, and its handlers are called directly by
        // reflection.
        TeamKnowledgeProviderMixin provider = new TeamKnowledgeProviderMixin() {
            protected TPTeam getTeam() { return team; }
            public BigInteger getEmc() { return team.getEmc(player); }
        };
        Field playerUUID = mixin.getDeclaredField("playerUUID");
        playerUUID.setAccessible(true);
        playerUUID.set(provider, (Supplier<UUID>) () -> player);
        MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(mixin, MethodHandles.lookup());
        lookup.findVirtual(mixin, "deserializeNBT_teamesync", methodType(void.class, CompoundTag.class, CallbackInfo.class))
                .invoke(provider, properties, new CallbackInfo("deserializeNBT", false));
        CompoundTag saved = new CompoundTag();
        lookup.findVirtual(mixin, "serializeNBT_teamesync", methodType(void.class, CallbackInfoReturnable.class))
                .invoke(provider, new CallbackInfoReturnable<>("serializeNBT", false, saved));
        return saved;
    }
}
