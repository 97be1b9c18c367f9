/*
 * Carries a decorated pot's glowing-sides mask onto its drops. After vanilla computes the drop
 * list, matching stacks are copied and the mask is written into their BlockEntityTag. Vanilla
 * applies that tag to the block entity when the item is placed, so the glow survives breaking.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DecoratedPotBlock.class)
public abstract class DecoratedPotBlockMixin {

    @Inject(method = "getDrops", at = @At("RETURN"), cancellable = true)
    private void glowUp$attachGlowDataToDrops(BlockState state, LootParams.Builder builder, CallbackInfoReturnable<List<ItemStack>> cir) {
        // The block entity comes from the loot parameters; drops are left untouched when it is
        // absent or lacks GlowingPotAccess.
        BlockEntity be = builder.m_287159_(LootContextParams.f_81462_);
        if (!(be instanceof GlowingPotAccess access)) {
            return;
        }
        int sides = access.glowUp$getGlowingPotSides();
        // A zero mask means nothing glows, so the vanilla list is kept.
        if (sides == 0) {
            return;
        }

        List<ItemStack> original = cir.getReturnValue();
        List<ItemStack> out = new ArrayList<>(original.size());

        for (ItemStack stack : original) {
            if (!stack.m_41619_() && stack.m_150930_(Items.f_271478_)) {
                // The stack is copied instead of edited, and the other stacks are added unchanged
                // in their original order.
                ItemStack copy = stack.m_41777_();
                CompoundTag bet = copy.m_41698_("BlockEntityTag");
                bet.m_128405_("GlowUp_GlowingPot", sides);
                out.add(copy);
            } else {
                out.add(stack);
            }
        }

        cir.setReturnValue(out);
    }
}
