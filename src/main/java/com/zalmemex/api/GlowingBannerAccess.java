/*
 * Read-only access to whether a banner's base and each indexed pattern glow.
 */
package com.zalmemex.api;

public interface GlowingBannerAccess {
    boolean glowUp$isBaseGlowing();
    boolean glowUp$isPatternGlowing(int index);
}
