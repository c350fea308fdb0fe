// Stand-in for ProjectE's ItemInfo: an item known by its id.
package moze_intel.projecte.api;

import net.minecraft.nbt.CompoundTag;

public record ItemInfo(String item) {
    public static ItemInfo read(CompoundTag tag) {
        String item = tag.m_128461_("item");
        return item.isEmpty() ? null : new ItemInfo(item);
    }
}
