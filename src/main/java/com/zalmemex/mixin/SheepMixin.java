/*
 * Adds a synced boolean to every Sheep and exposes it through GlowInkSheepAccess. It is registered
 * with default false after defineSynchedData, saved under "GlowUp_GlowInkedSheep" on every write,
 * and restored on read only when that key exists. Both the getter and the setter go through the
 * EntityDataAccess cast.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.animal.Sheep;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Sheep.class)
public abstract class SheepMixin implements GlowInkSheepAccess {

    /**
     * Static, so one accessor id is created per class load and shared by all sheep.
     */
    @Unique
    private static final EntityDataAccessor<Boolean> GLOWUP_GLOW_INKED =
            SynchedEntityData.m_135353_(Sheep.class, EntityDataSerializers.f_135035_);

    /**
     * Runs at TAIL so the entry is defined after the original method's own entries.
     */
    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void glowUp$defineData(CallbackInfo ci) {
        ((EntityDataAccess) this).glowUp$getEntityData().m_135372_(GLOWUP_GLOW_INKED, false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$saveGlowInked(CompoundTag tag, CallbackInfo ci) {
        tag.m_128379_("GlowUp_GlowInkedSheep", glowUp$isGlowInked());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$loadGlowInked(CompoundTag tag, CallbackInfo ci) {
        // A tag without the key leaves the current value, which starts out false, untouched.
        if (tag.m_128441_("GlowUp_GlowInkedSheep")) {
            glowUp$setGlowInked(tag.m_128471_("GlowUp_GlowInkedSheep"));
        }
    }

    @Override
    public boolean glowUp$isGlowInked() {
        return ((EntityDataAccess) this).glowUp$getEntityData().m_135370_(GLOWUP_GLOW_INKED);
    }

    @Override
    public void glowUp$setGlowInked(boolean glowInked) {
        ((EntityDataAccess) this).glowUp$getEntityData().m_135381_(GLOWUP_GLOW_INKED, glowInked);
    }
}
