package com.zalmemex.mixin;

import com.zalmemex.registry.BrewingRecipeRegistry;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hands the game's private mix registration to {@link BrewingRecipeRegistry}, once the game's own mixes are in, so
 * common setup can add the mod's mixes.
 */
@Mixin(PotionBrewing.class)
public abstract class PotionBrewingMixin {

    /**
     * The body never runs: Mixin binds this shadow to the target's own private static addMix.
     */
    @Shadow
    private static void addMix(Potion from, Item reagent, Potion to) {
    }

    /**
     * TAIL, so the mod gets addMixFn only after bootStrap has registered all of the game's own
     * mixes.
     */
    @Inject(method = "bootStrap", at = @At("TAIL"))
    private static void glowUp$exposeAddMix(CallbackInfo ci) {
        BrewingRecipeRegistry.addMixFn = (from, reagent, to) -> addMix(from, reagent, to);
    }
}
