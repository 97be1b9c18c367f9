package com.zalmemex.util;

import net.minecraft.nbt.CompoundTag;

/**
 * Utility for NBT tag manipulation with backward compatibility support.
 */
public final class NBTUtil {
    private NBTUtil() {}

    /**
     * Checks if a piece of armor/item has glowing feature enabled.
     * Supports both modern (GlowUp_X) and legacy (glow_up:x) NBT keys.
     *
     * @param itemTag The item's CompoundTag
     * @param currentKey The current NBT key to check
     * @return true if the glowing feature is enabled (via either new or old key)
     */
    public static boolean isGlowing(CompoundTag itemTag, String currentKey) {
        // A null tag counts as not glowing and is left unchanged.
        if (itemTag == null) return false;

        // Check current tag first
        if (itemTag.m_128471_(currentKey)) return true;

        // Then check old tag for backward compatibility
        String oldKey = getOldKey(currentKey);
        // Reading has a side effect: a legacy flag is rewritten under the current key and the old
        // key removed, so the tag must be saved back for the migration to stick.
        if (oldKey != null && itemTag.m_128471_(oldKey)) {
            // Migrate: set new tag and remove old one
            itemTag.m_128379_(currentKey, true);
            itemTag.m_128473_(oldKey);
            return true;
        }

        return false;
    }

    /**
     * Sets a glowing feature flag on an item.
     *
     * @param itemTag The item's CompoundTag
     * @param currentKey The NBT key to set
     * @param glowing true to enable, false to disable
     */
    public static void setGlowing(CompoundTag itemTag, String currentKey, boolean glowing) {
        if (itemTag == null) return;
        // Writes false explicitly rather than removing the key, so a disabled flag stays present
        // in the tag.
        itemTag.m_128379_(currentKey, glowing);
        // The legacy key is dropped, so isGlowing cannot migrate an old true back over this value.
        String oldKey = getOldKey(currentKey);
        if (oldKey != null) itemTag.m_128473_(oldKey);
    }

    /**
     * Maps current NBT keys to their old versions for backward compatibility.
     * Returns null if no old key exists for the given current key.
     */
    private static String getOldKey(String currentKey) {
        // Only the echo trim key has a legacy form; every other key returns null and skips
        // migration.
        if (Constants.NBT_ECHO_TRIM.equals(currentKey)) {
            return Constants.OLD_NBT_ECHO_TRIM;
        }
        return null;
    }
}
