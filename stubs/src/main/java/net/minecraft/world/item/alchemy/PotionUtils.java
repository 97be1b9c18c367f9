// Stand-in for Minecraft's PotionUtils: the potion an item stack carries, by its registry id.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public final class PotionUtils {
    private PotionUtils() {}

    /** setPotion */
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        // The game drops the Potion key for the empty potion; this stub writes its id as for any
        // other.
        stack.m_41784_().putString("Potion", Registries.f_256973_.m_7981_(potion).toString());
        return stack;
    }

    public static Potion getPotion(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        Potion potion = tag != null && tag.m_128425_("Potion", 8) ? Registries.f_256973_.get(new ResourceLocation(tag.getString("Potion"))) : null;
        return potion != null ? potion : Potions.EMPTY;
    }

    /** getMobEffects */
    public static List<MobEffectInstance> m_43547_(ItemStack stack) { return getPotion(stack).getEffects(); }
}
