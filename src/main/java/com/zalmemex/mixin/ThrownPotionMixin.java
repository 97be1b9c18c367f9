/*
 * Passes every ThrownPotion hit to PotionEvents.onPotionImpact at the start of onHit. The hook
 * doesn't cancel, so the original onHit still runs afterwards.
 */
package com.zalmemex.mixin;

import com.zalmemex.events.PotionEvents;

import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ThrownPotion.class)
public abstract class ThrownPotionMixin {

    @Inject(method = "onHit", at = @At("HEAD"))
    private void glowUp$onPotionHit(HitResult hitResult, CallbackInfo ci) {
        // The cast holds because this mixin is applied to ThrownPotion.
        ThrownPotion potion = (ThrownPotion) (Object) this;
        PotionEvents.onPotionImpact(potion, hitResult);
    }
}
