/*
 * Adds glow state to banner block entities: a base-layer flag, a bit set of glowing pattern
 * indices and the pattern count. All three are rebuilt when the entity loads its tag and are read
 * by BannerRendererMixin through GlowingBannerAccess. Loading also rewrites older key names in the
 * tag to the current ones. Saving writes back only the base flag.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;

import java.util.BitSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stores banner glow state and exposes access for {@link BannerRendererMixin}.
 */
@Mixin(BannerBlockEntity.class)
public abstract class BannerBlockEntityMixin implements GlowingBannerAccess {
    @Unique
    private boolean glowUp$baseGlowing;

    @Unique
    private final BitSet glowUp$glowingPatterns = new BitSet();

    @Unique
    private int glowUp$patternCount;

    @Override
    public boolean glowUp$isBaseGlowing() {
        return this.glowUp$baseGlowing;
    }

    @Override
    public boolean glowUp$isPatternGlowing(int patternIndex) {
        // Indices outside 0 to patternCount-1 return false; with 3 patterns, index 3 is false.
        return patternIndex >= 0 && patternIndex < this.glowUp$patternCount && this.glowUp$glowingPatterns.get(patternIndex);
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$loadBaseGlow(CompoundTag tag, CallbackInfo ci) {
        // Migrates the older key: if only GlowUpBaseGlow is true, the tag gains GlowUp_BaseGlow
        // and loses the old key.
        if (!tag.m_128441_("GlowUp_BaseGlow") && tag.m_128471_("GlowUpBaseGlow")) {
            tag.m_128379_("GlowUp_BaseGlow", true);
            tag.m_128473_("GlowUpBaseGlow");
        }

        this.glowUp$baseGlowing = tag.m_128471_("GlowUp_BaseGlow");
        // Cleared first so a reload with fewer glowing patterns drops stale bits.
        this.glowUp$glowingPatterns.clear();
        // 10 is the NBT compound tag type, so entries are read as compounds.
        ListTag patterns = tag.m_128437_("Patterns", 10);
        this.glowUp$patternCount = patterns.size();
        for (int i = 0; i < patterns.size(); i++) {
            CompoundTag entry = patterns.m_128728_(i);
            // Same key migration as the base flag, applied to each pattern entry.
            if (!entry.m_128441_("GlowUp_PatternGlow") && entry.m_128471_("GlowUpGlow")) {
                entry.m_128379_("GlowUp_PatternGlow", true);
                entry.m_128473_("GlowUpGlow");
            }
            if (entry.m_128471_("GlowUp_PatternGlow")) {
                this.glowUp$glowingPatterns.set(i);
            }
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveBaseGlow(CompoundTag tag, CallbackInfo ci) {
        // Written only when true; a missing key loads as false.
        if (this.glowUp$baseGlowing) {
            tag.m_128379_("GlowUp_BaseGlow", true);
        }
    }
}
