// Stand-in for Minecraft's ListTag: an ordered NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Accepts mixed element types, unlike Minecraft's ListTag, which holds one tag type.
 */
public class ListTag extends ArrayList<Object> {
    public CompoundTag m_128728_(int index) {
        return index >= 0 && index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
    }

    public ListTag copy() {
        ListTag out = new ListTag();
        forEach(v -> out.add(CompoundTag.copyOf(v)));
        return out;
    }
}
