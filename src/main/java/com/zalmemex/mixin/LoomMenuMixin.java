/*
 * Takes over the loom's slotsChanged when the banner gate is on and slot 0 holds a banner, slot 1
 * is empty and slot 2 holds Items.f_151056_. It then builds a single-item copy of the banner and
 * marks its last pattern glowing, or its base when there are no patterns. That copy goes to slot
 * 3, or slot 3 is emptied when marking reports no change. Any other slot combination falls through
 * to the original method.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LoomMenu.class)
public abstract class LoomMenuMixin {

    @Inject(method = "slotsChanged", at = @At("HEAD"), cancellable = true)
    private void glowUp$slotsChanged(Container container, CallbackInfo ci) {
        if (!FeatureGates.glowingBanners()) return;
        // Slots 0 to 3 are read as banner, dye, pattern and result, in that order.
        Slot bannerSlot = ((LoomMenu) (Object) this).m_38853_(0);
        Slot dyeSlot = ((LoomMenu) (Object) this).m_38853_(1);
        Slot patternSlot = ((LoomMenu) (Object) this).m_38853_(2);
        Slot resultSlot = ((LoomMenu) (Object) this).m_38853_(3);

        ItemStack banner = bannerSlot.m_7993_();
        ItemStack dye = dyeSlot.m_7993_();
        ItemStack pattern = patternSlot.m_7993_();

        // Banner + empty dye slot + glow ink sac in the pattern slot
        if (!BannerGlowUtil.isBanner(banner)) return;
        if (!dye.m_41619_()) return;
        if (!pattern.m_150930_(Items.f_151056_)) return;

        ItemStack out = banner.m_41777_();
        // One banner of the stack, as taking the result uses up one.
        out.m_41764_(1);
        ListTag patterns = BannerGlowUtil.getPatternsTag(out);
        boolean changed;
        if (patterns != null && !patterns.isEmpty()) {
            changed = BannerGlowUtil.markLastPatternGlowing(out);
        } else {
            changed = BannerGlowUtil.markBaseGlowing(out);
        }

        // A false result from the mark call empties the result slot, so no unchanged banner is
        // offered.
        if (changed) {
            resultSlot.m_5852_(out);
        } else {
            resultSlot.m_5852_(ItemStack.f_41583_);
        }
        // Cancelling stops the original slotsChanged body from running after this result is
        // placed.
        ci.cancel();
    }
}
