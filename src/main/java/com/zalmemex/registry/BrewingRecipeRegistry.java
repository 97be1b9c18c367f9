/*
 * Adds the revealing potion's brewing mixes through a static callback, addMixFn, which must be
 * assigned before registerBrewingRecipes runs. Each call passes an input potion, a reagent item
 * and the resulting potion.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;

/**
 * Helper to register potion brewing recipes.
 * Uses addMixFn injected by PotionBrewingMixin to add mixes.
 */
public class BrewingRecipeRegistry {

    @FunctionalInterface
    public interface AddMixFn {
        void add(Potion from, Item reagent, Potion to);
    }

    /**
     * Public and mutable; it stays null until assigned, and registerBrewingRecipes is its only
     * reader here.
     */
    public static AddMixFn addMixFn;

    /**
     * Adds five mixes: Potions.f_43602_ into REVEALING, two upgrades of REVEALING, and a pair that
     * converts LONG and STRONG into each other with the same reagents f_42525_ and f_42451_. The
     * ModPotions suppliers are read at call time.
     */
    public static void registerBrewingRecipes() {
        // The gate is checked first, so with revealingPotion off the method returns quietly even
        // if addMixFn was never set.
        if (!FeatureGates.revealingPotion()) return;
        if (addMixFn == null) {
            throw new IllegalStateException("PotionBrewingMixin not applied - addMixFn was never set");
        }
        
        // Base revealing potion
        addMixFn.add(Potions.f_43602_, Items.f_151056_, ModPotions.REVEALING.get());
        
        // Revealing -> long
        addMixFn.add(ModPotions.REVEALING.get(), Items.f_42451_, ModPotions.REVEALING_LONG.get());
        
        // Revealing -> strong
        addMixFn.add(ModPotions.REVEALING.get(), Items.f_42525_, ModPotions.REVEALING_STRONG.get());
        
        // Long -> strong
        addMixFn.add(ModPotions.REVEALING_LONG.get(), Items.f_42525_, ModPotions.REVEALING_STRONG.get());
        
        // Also allow strong -> long
        addMixFn.add(ModPotions.REVEALING_STRONG.get(), Items.f_42451_, ModPotions.REVEALING_LONG.get());
    }
}
