// Stand-in for Minecraft's ListTag, holding compound entries.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> {
    /**
     * An out-of-range index throws here; Minecraft returns an empty compound.
     */
    public CompoundTag m_128728_(int index) { return get(index); }
}
