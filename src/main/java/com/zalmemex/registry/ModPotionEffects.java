/*
 * Declares the single revealing mob effect in a "glow_up" register. ModPotions reads REVEALING
 * when it builds its three potions, and init hooks the register in.
 */
package com.zalmemex.registry;

import com.zalmemex.effects.RevealingPotionEffect;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;

public class ModPotionEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create("glow_up", Registries.f_256929_);

    public static final RegistrySupplier<MobEffect> REVEALING = EFFECTS.register("revealing",
        () -> new RevealingPotionEffect()
    );

    public static void init() {
        EFFECTS.register();
    }
}
