// Stand-in for Minecraft's AbstractContainerMenu: a menu's slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;

public abstract class AbstractContainerMenu {
    private final List<Slot> slots = new ArrayList<>();

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    /** getSlot */
    public Slot m_38853_(int index) { return slots.get(index); }

    /** Runs when a container of the menu changed. */
    public void slotsChanged(Container container) {}
}
