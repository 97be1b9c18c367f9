/*
 * Keeps glow flags as booleans inside a banner stack's BlockEntityTag: one directly on that
 * compound for the base layer, and one on each compound in its Patterns list. Writers set a flag
 * once and report whether they changed anything. Readers return false for non-banners, missing
 * tags or out-of-range indices.
 */
package com.zalmemex.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.ItemStack;

public final class BannerGlowUtil {
    public static final String NBT_PATTERN_GLOW = "GlowUp_PatternGlow";
    public static final String NBT_BASE_GLOW    = "GlowUp_BaseGlow";

    public static final String OLD_NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String OLD_NBT_BASE_GLOW    = "GlowUpBaseGlow";

    private BannerGlowUtil() {}

    public static boolean isBanner(ItemStack stack) {
        return stack != null && !stack.m_41619_() && stack.m_41720_() instanceof BannerItem;
    }

    /**
     * Returns true only when the flag was newly written, and false if there are no patterns or the
     * last one is already flagged, so the caller can tell whether the stack changed.
     */
    public static boolean markLastPatternGlowing(ItemStack bannerStack) {
        ListTag patterns = getPatternsTag(bannerStack);
        if (patterns == null || patterns.isEmpty()) return false;

        // With 3 patterns, size() - 1 = 2 selects the final entry; the empty check above keeps
        // this index from becoming -1.
        CompoundTag lastPattern = patterns.m_128728_(patterns.size() - 1);
        if (lastPattern.m_128471_(NBT_PATTERN_GLOW)) {
            return false; // already stamped
        }

        lastPattern.m_128379_(NBT_PATTERN_GLOW, true);
        return true;
    }

    /**
     * The index is bounds-checked so callers may pass any int; for example, index 3 on a 3-entry
     * list returns false instead of failing.
     */
    public static boolean isPatternGlowing(ListTag patterns, int index) {
        if (patterns == null || index < 0 || index >= patterns.size()) return false;

        CompoundTag patternTag = patterns.m_128728_(index);
        return patternTag.m_128471_(NBT_PATTERN_GLOW);
    }

    public static boolean markBaseGlowing(ItemStack bannerStack) {
        if (!isBanner(bannerStack)) return false;

        CompoundTag bet = bannerStack.m_41698_("BlockEntityTag");
        if (bet.m_128471_(NBT_BASE_GLOW)) {
            return false; // already stamped
        }

        bet.m_128379_(NBT_BASE_GLOW, true);
        return true;
    }

    public static boolean isBaseGlowing(ItemStack bannerStack) {
        if (!isBanner(bannerStack)) return false;

        // A banner without a BlockEntityTag counts as not glowing, hence the null check.
        CompoundTag bet = bannerStack.m_41737_("BlockEntityTag");
        return bet != null && bet.m_128471_(NBT_BASE_GLOW);
    }

    /**
     * Returns null rather than an empty list for non-banners or stacks without a BlockEntityTag,
     * so callers must null-check, as markLastPatternGlowing does.
     */
    public static ListTag getPatternsTag(ItemStack bannerStack) {
        if (!isBanner(bannerStack)) return null;

        CompoundTag bet = bannerStack.m_41737_("BlockEntityTag");
        if (bet == null) return null;

        // 10 = compound tag type
        return bet.m_128437_("Patterns", 10);
    }
}
