// Stand-in for Minecraft's Slot: one slot of a container shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container container;
    private final int index;

    public Slot(Container container, int index) {
        this.container = container;
        this.index = index;
    }

    /** getItem */
    public ItemStack m_7993_() { return container.m_8020_(index); }

    /** set */
    public void m_5852_(ItemStack stack) {
        container.setItem(index, stack);
        m_6654_();
    }

    /** setChanged */
    public void m_6654_() { container.setChanged(); }

    public boolean mayPlace(ItemStack stack) { return true; }

    /** Called after the player took the stack out of this slot. */
    public void onTake(Player player, ItemStack stack) { m_6654_(); }

    public void remove(int amount) {
        m_7993_().m_41774_(amount);
        if (m_7993_().m_41619_()) container.setItem(index, ItemStack.f_41583_);
        m_6654_();
    }
}
