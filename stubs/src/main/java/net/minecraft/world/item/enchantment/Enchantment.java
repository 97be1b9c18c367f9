// Stand-in for Minecraft's Enchantment (the mod registers none).
package net.minecraft.world.item.enchantment;

public abstract class Enchantment {
}
