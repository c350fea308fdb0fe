/*
 * Checks that loading a player's tag adds its "transmutationEmc" to the team pool, that saving
 * writes that value back flagged "savedOnTeam", and that reloading the saved tag leaves the pool
 * unchanged.
 */
package com.lansavik.teamesync;

import static org.junit.Assert.assertEquals;

import cn.leomc.teamprojecte.TPTeam;
import host.ModHost;
import java.math.BigInteger;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import org.junit.Test;

public class TeamESyncTest {
    @Test
    public void loadMovesUnsavedEmcToTeamAndSaveWritesShare() throws Throwable {
        UUID player = UUID.randomUUID();
        TPTeam team = new TPTeam();
        team.members.add(player);
        team.members.add(UUID.randomUUID());
        team.emc = BigInteger.valueOf(600);
        CompoundTag old = new CompoundTag();
        old.m_128359_("transmutationEmc", "300");

        CompoundTag saved = ModHost.loadAndSave(player, team, old);

        // The team's 600 plus the 300 from the old tag.
        assertEquals(BigInteger.valueOf(900), team.emc);
        assertEquals("300", saved.m_128461_("transmutationEmc"));
        assertEquals(true, saved.m_128471_("savedOnTeam"));
        // Reloading a tag flagged savedOnTeam must not add its 300 a second time.
        ModHost.loadAndSave(player, team, saved);
        assertEquals(BigInteger.valueOf(900), team.emc);
    }
}
