// Stand-in for TeamProjectE's team: one EMC and knowledge pool for all members.
package cn.leomc.teamprojecte;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import moze_intel.projecte.api.ItemInfo;

public class TPTeam {
    public Set<UUID> members = new HashSet<>();
    public Set<ItemInfo> knowledge = new HashSet<>();
    public BigInteger emc = BigInteger.ZERO;
    public boolean fullKnowledge;

    public Set<UUID> getMembers() { return members; }
    public BigInteger getEmc(UUID player) { return emc; }
    public void setEmc(BigInteger emc, UUID player) { this.emc = emc; }
    public void addKnowledge(ItemInfo info, UUID player) { knowledge.add(info); }
    public void setFullKnowledge(boolean fullKnowledge, UUID player) { this.fullKnowledge = fullKnowledge; }
}
