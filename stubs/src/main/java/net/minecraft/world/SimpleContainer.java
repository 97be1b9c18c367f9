// Stand-in for Minecraft's SimpleContainer: a fixed number of item slots.
package net.minecraft.world;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final ItemStack[] items;

    public SimpleContainer(ItemStack... items) { this.items = items; }

    public SimpleContainer(int size) {
        this.items = new ItemStack[size];
        Arrays.fill(items, ItemStack.f_41583_);
    }

    @Override
    public ItemStack m_8020_(int slot) { return slot < items.length ? items[slot] : ItemStack.f_41583_; }

    @Override
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    @Override
    public void setChanged() {}
}
