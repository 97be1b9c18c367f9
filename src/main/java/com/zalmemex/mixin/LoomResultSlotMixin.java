/*
 * Consumes one Items.f_151056_ from slot 2 of the player's open LoomMenu when a banner is taken
 * from the LoomMenu$6 slot. The checks match LoomMenuMixin's: gate on, slot 1 empty and slot 2
 * holding that item. The hook runs at the start of onTake and doesn't cancel it.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.LoomMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.minecraft.world.inventory.LoomMenu$6")
public abstract class LoomResultSlotMixin {

    @Inject(method = "onTake(Lnet/minecraft/world/entity/player/Player;Lnet/minecraft/world/item/ItemStack;)V", at = @At("HEAD"))
    private void glowUp$consumeGlowInk(Player player, ItemStack taken, CallbackInfo ci) {
        if (player == null || player.m_9236_().f_46443_) return;
        if (!FeatureGates.glowingBanners()) return;
        // The menu is reached through the player, since this hook runs on the slot and not the
        // menu.
        if (!(player.f_36096_ instanceof LoomMenu loom)) return;

        ItemStack dye = loom.m_38853_(1).m_7993_();
        ItemStack ink = loom.m_38853_(2).m_7993_();
        if (!dye.m_41619_()) return;
        if (!ink.m_150930_(Items.f_151056_)) return;
        if (!BannerGlowUtil.isBanner(taken)) return;

        // Shrinks the stack held in slot 2 by one, then calls m_6654_ on that slot.
        ink.m_41774_(1);
        loom.m_38853_(2).m_6654_();
    }
}
