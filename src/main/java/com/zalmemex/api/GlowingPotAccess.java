package com.zalmemex.api;

/**
 * Interface for pots that can glow on specific sides.
 * Uses bit flags to track which sides are currently glowing.
 */
public interface GlowingPotAccess {
    /**
     * Constants for pot side bit flags.
     */
    int SIDE_FRONT = 1;
    int SIDE_BACK = 2;
    int SIDE_LEFT = 4;
    int SIDE_RIGHT = 8;
    /**
     * SIDE_ALL is 15 (1|2|4|8); bits above these four are ignored by the default checks below.
     */
    int SIDE_ALL = SIDE_FRONT | SIDE_BACK | SIDE_LEFT | SIDE_RIGHT;
    
    /**
     * Get the current glowing sides as a bit flag.
     * @return Bit flags representing which sides are glowing (0 = none, 15 = all sides)
     */
    int glowUp$getGlowingPotSides();
    
    /**
     * Set which sides are glowing using bit flags.
     * @param sides Bit flags representing which sides should glow
     */
    void glowUp$setGlowingPotSides(int sides);
    
    /**
     * Check if any side of this pot is currently glowing.
     * @return true if any side is glowing
     */
    default boolean glowUp$isAnySideGlowing() {
        // Masking with SIDE_ALL means a stored value such as 16 counts as not glowing.
        return (glowUp$getGlowingPotSides() & SIDE_ALL) != 0;
    }
    
    /**
     * Check if a specific side is glowing.
     * @param side The side bit flag to check
     * @return true if the specified side is glowing
     */
    default boolean glowUp$isSideGlowing(int side) {
        // A combined mask such as SIDE_FRONT|SIDE_BACK returns true if either of those sides
        // glows, not only when both do.
        return (glowUp$getGlowingPotSides() & side) != 0;
    }
}
