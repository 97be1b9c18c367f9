// Stand-in for Minecraft's LootItem: a loot entry giving one item.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootItem {
    private final Item item;

    private LootItem(Item item) { this.item = item; }

    public ItemStack createItemStack() { return new ItemStack(item); }

    /** lootTableItem */
    public static Builder m_79579_(Item item) { return () -> new LootItem(item); }

    public interface Builder {
        LootItem build();
    }
}
