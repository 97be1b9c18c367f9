// Stand-in for Minecraft's PotionBrewing: the brewing stand's potion mixes.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class PotionBrewing {
    private record Mix(Potion from, Item reagent, Potion to) {}

    private static final List<Mix> MIXES = new ArrayList<>();

    private PotionBrewing() {}

    /** Registers the game's own mixes; the game runs it once at start. */
    public static void bootStrap() {
        // Only the awkward mix; the game registers many more.
        addMix(Potions.WATER, Items.NETHER_WART, Potions.f_43602_);
    }

    private static void addMix(Potion from, Item reagent, Potion to) {
        MIXES.add(new Mix(from, reagent, to));
    }

    /** The potion stack a reagent brews from a potion stack, or the empty stack where no mix takes it. */
    public static ItemStack mix(ItemStack reagent, ItemStack potion) {
        Potion from = PotionUtils.getPotion(potion);
        for (Mix mix : MIXES) {
            if (mix.from == from && reagent.m_150930_(mix.reagent)) {
                return PotionUtils.m_43549_(new ItemStack(potion.m_41720_()), mix.to);
            }
        }
        return ItemStack.f_41583_;
    }
}
