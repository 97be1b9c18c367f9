// Stand-in for Minecraft's ArmorTrim: the trim an armour stack carries in its "Trim" tag.
package net.minecraft.world.item.armortrim;

import java.util.Optional;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record ArmorTrim(String material, String pattern) {
    /** getTrim */
    public static Optional<ArmorTrim> m_266285_(RegistryAccess access, ItemStack stack) {
        CompoundTag trim = stack.m_41737_("Trim");
        if (trim == null || trim.getString("material").isEmpty() || trim.getString("pattern").isEmpty()) {
            return Optional.empty();
        }
        return Optional.of(new ArmorTrim(trim.getString("material"), trim.getString("pattern")));
    }
}
