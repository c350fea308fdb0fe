// Stand-in for Minecraft's CompoundTag, under its runtime method names.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public boolean m_128441_(String key) { return containsKey(key); }
    public boolean m_128471_(String key) { return Boolean.TRUE.equals(get(key)); }
    public String m_128461_(String key) { return get(key) instanceof String s ? s : ""; }
    /**
     * Ignores type; Minecraft returns an empty list on type mismatch.
     */
    public ListTag m_128437_(String key, int type) { return get(key) instanceof ListTag list ? list : new ListTag(); }
    public void m_128359_(String key, String value) { put(key, value); }
    public void m_128379_(String key, boolean value) { put(key, value); }
}
