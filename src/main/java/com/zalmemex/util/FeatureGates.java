/*
 * Wraps each configurable feature switch in a static accessor that reads GlowUpConfig.get() on
 * every call instead of caching values here. Callers therefore depend on whatever that config
 * object holds at the time they ask.
 */
package com.zalmemex.util;

import com.zalmemex.config.GlowUpConfig;

/**
 * Central place to check whether a given feature is enabled in config.
 */
public final class FeatureGates {
    private FeatureGates() {}

    public static boolean glowTorch() {
        return GlowUpConfig.get().enableGlowTorch;
    }

    public static boolean glowPaste() {
        return GlowUpConfig.get().enableGlowPaste;
    }

    public static boolean glowingArmorTrims() {
        return GlowUpConfig.get().enableGlowingArmorTrims;
    }

    public static boolean echoArmorTrims() {
        return GlowUpConfig.get().enableEchoArmorTrims;
    }

    /**
     * Unlike the other accessors, this returns a numeric tuning value rather than an on/off
     * switch, and passes it through unchanged.
     */
    public static double echoTrimPulseFrequency() { return GlowUpConfig.get().echoTrimPulseFrequency; }

    public static boolean glowingBanners() {
        return GlowUpConfig.get().enableGlowingBanners;
    }

    public static boolean glowingDecoratedPots() {
        return GlowUpConfig.get().enableGlowingDecoratedPots;
    }

    public static boolean revealingPotion() {
        return GlowUpConfig.get().enableRevealingPotion;
    }

    public static boolean glowingSheep() {
        return GlowUpConfig.get().enableGlowingSheep;
    }
}
