/*
 * Forge entry point for the glow_up mod that registers its mod event bus with Architectury, then
 * runs the shared GlowUp initialization.
 */
package com.zalmemex.forge;

import com.zalmemex.GlowUp;

import dev.architectury.platform.forge.EventBuses;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("glow_up")
public final class GlowUpForge {
    public GlowUpForge() {
        EventBuses.registerModEventBus("glow_up", FMLJavaModLoadingContext.get().getModEventBus());
        GlowUp.init();
    }
}
