/*
 * Makes the LoomMenu$5 slot accept Items.f_151056_ while the banner gate is on, by returning true
 * from mayPlace at its start. Null and other stacks fall through to the original check.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.FeatureGates;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "net.minecraft.world.inventory.LoomMenu$5")
public abstract class LoomPatternSlotMixin {

    @Inject(method = "mayPlace(Lnet/minecraft/world/item/ItemStack;)Z", at = @At("HEAD"), cancellable = true)
    private void glowUp$allowGlowInkSac(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        if (!FeatureGates.glowingBanners()) return;
        if (stack != null && stack.m_150930_(Items.f_151056_)) {
            cir.setReturnValue(true);
        }
    }
}
