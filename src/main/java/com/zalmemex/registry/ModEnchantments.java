/*
 * Creates an enchantment register under "glow_up" and hooks it in through init, though this class
 * declares no entries of its own.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create("glow_up", Registries.f_256762_);

    public static void init() {
        ENCHANTMENTS.register();
    }
}
