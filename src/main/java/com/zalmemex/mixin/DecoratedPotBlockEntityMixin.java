/*
 * Stores a bitmask of glowing sides on decorated pot block entities, exposes it through
 * GlowingPotAccess and keeps it under the GlowUp_GlowingPot tag key as an int.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DecoratedPotBlockEntity.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    @Unique
    private int glowUp$glowingSides;

    @Override
    public int glowUp$getGlowingPotSides() {
        return glowUp$glowingSides;
    }

    @Override
    public void glowUp$setGlowingPotSides(int sidesBitmask) {
        this.glowUp$glowingSides = sidesBitmask;
    }

    @Inject(method = "load", at = @At("TAIL"))
    private void glowUp$load(CompoundTag tag, CallbackInfo ci) {
        // A boolean "GlowUp_GlowingPot" set to true means all sides glow
        if (tag.m_128425_("GlowUp_GlowingPot", 1) && tag.m_128471_("GlowUp_GlowingPot")) {
            this.glowUp$glowingSides = SIDE_ALL;
        } else {
            // Otherwise the int is read directly; a missing key gives 0, meaning no side glows.
            this.glowUp$glowingSides = tag.m_128451_("GlowUp_GlowingPot");
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveAdditional(CompoundTag tag, CallbackInfo ci) {
        // Always written as an int, so a loaded boolean is replaced on the next save.
        tag.m_128405_("GlowUp_GlowingPot", this.glowUp$glowingSides);
    }
}
