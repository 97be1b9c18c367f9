/*
 * Declares three revealing potions in a "glow_up" register, all wrapping the
 * ModPotionEffects.REVEALING effect and differing only in duration constant and amplifier.
 */
package com.zalmemex.registry;

import com.zalmemex.util.Constants;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;

public class ModPotions {
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create("glow_up", Registries.f_256973_);

    /**
     * The two-argument MobEffectInstance leaves the amplifier at 0, with duration
     * REVEALING_POTION_DURATION_BASE.
     */
    public static final RegistrySupplier<Potion> REVEALING = POTIONS.register("revealing",
        () -> new Potion(new MobEffectInstance(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_BASE))
    );

    /**
     * Amplifier 0 as well; only the duration changes, to REVEALING_POTION_DURATION_EXTENDED.
     */
    public static final RegistrySupplier<Potion> REVEALING_LONG = POTIONS.register("revealing_long",
        () -> new Potion(new MobEffectInstance(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_EXTENDED))
    );

    /**
     * Same base duration as REVEALING but amplifier 1, one level above it.
     */
    public static final RegistrySupplier<Potion> REVEALING_STRONG = POTIONS.register("revealing_strong",
        () -> new Potion(new MobEffectInstance(ModPotionEffects.REVEALING.get(), Constants.REVEALING_POTION_DURATION_BASE, 1))
    );

    public static void init() {
        POTIONS.register();
    }
}
