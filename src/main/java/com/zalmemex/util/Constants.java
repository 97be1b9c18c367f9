package com.zalmemex.util;

/**
 * Centralized constants used throughout GlowUp.
 */
public final class Constants {
    /**
     * Holds only static values, so no instance is ever needed.
     */
    private Constants() {} // Prevent instantiation

    // NBT Keys for ItemStack custom data storage
    public static final String NBT_GLOWING_POT = "GlowUp_GlowingPot";
    public static final String NBT_GLOWING_TRIM = "GlowUp_GlowingTrim";
    public static final String NBT_ECHO_TRIM = "GlowUp_EchoTrim";
    public static final String NBT_GLOW_INKED_SHEEP = "GlowUp_GlowInkedSheep";

    // Legacy NBT keys (for backward compatibility)
    public static final String OLD_NBT_ECHO_TRIM = "glow_up:echo_trim";

    // Light levels for entity glow effects
    public static final int LIGHT_LEVEL_REVEALING_POTION_BASE = 12;
    /**
     * 15 is the top of the game's 0 to 15 light scale.
     */
    public static final int LIGHT_LEVEL_REVEALING_POTION_STRONG = 15;

    // Duration for potion effects (in ticks)
    public static final int REVEALING_POTION_DURATION_BASE = 600;  // 30 seconds
    /**
     * Durations are game ticks at 20 per second: 600 / 20 = 30 s, 1200 / 20 = 60 s.
     */
    public static final int REVEALING_POTION_DURATION_EXTENDED = 1200;  // 60 seconds

    // Reveal radius for revealing potion effect
    public static final int REVEAL_RADIUS = 10;
}
