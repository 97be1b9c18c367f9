package com.zalmemex.api;

/**
 * Accessor interface for reading/writing the glow-ink state on sheep.
 */
public interface GlowInkSheepAccess {
    /**
     * The "glowUp$" prefix keeps these accessors from colliding with other methods when they are
     * mixed into the sheep class.
     */
    boolean glowUp$isGlowInked();
    void glowUp$setGlowInked(boolean inked);
}
