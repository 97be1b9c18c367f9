package com.zalmemex.events;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.util.Constants;
import com.zalmemex.util.FeatureGates;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class PotionEvents {

    /**
     * Handles when a Revealing potion hits a block. Places temporary light blocks according to potion level:
     * - Revealing I: 1 light block (Light level 12, duration 30 seconds)
     * - Revealing II: 5 light blocks (center + 4 cardinal directions, Light level 15, duration 30 seconds)
     * - Extended versions: Double duration (60 seconds)
     */
    public static void onPotionImpact(ThrownPotion potion, HitResult hitResult) {
        if (!FeatureGates.revealingPotion()) {
            return;
        }
        // Only handle block hits
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }

        ItemStack potionStack = potion.m_7846_();
        if (potionStack.m_41619_()) {
            return;
        }

        BlockHitResult blockHit = (BlockHitResult) hitResult;
        Level level = potion.m_9236_();
        if (level.f_46443_) {
            return; // Client side, skip
        }

        // Position next to the hit face of the block
        BlockPos impactPos = blockHit.m_82425_().m_121945_(blockHit.m_82434_());

        // Check if this is a Revealing potion
        boolean hasRevealingEffect = PotionUtils.m_43547_(potionStack).stream()
                .anyMatch(effect -> effect.m_19544_() == ModPotionEffects.REVEALING.get());

        if (!hasRevealingEffect) {
            return;
        }

        // Determine light level and duration based on potion amplifier and duration
        int lightLevel = Constants.LIGHT_LEVEL_REVEALING_POTION_BASE;
        int duration = Constants.REVEALING_POTION_DURATION_BASE;
        boolean isLevelII = false;

        // Any amplifier of 1 or more counts as level II. A duration over 600 ticks doubles the
        // light time; for example 9600 gives 1200.
        for (MobEffectInstance effect : PotionUtils.m_43547_(potionStack)) {
            if (effect.m_19544_() == ModPotionEffects.REVEALING.get()) {
                if (effect.m_19564_() > 0) {
                    // Revealing II or higher (amplifier > 0)
                    lightLevel = Constants.LIGHT_LEVEL_REVEALING_POTION_STRONG;
                    isLevelII = true;
                }
                if (effect.m_19557_() > Constants.REVEALING_POTION_DURATION_BASE) {
                    // Extended version
                    duration = Constants.REVEALING_POTION_DURATION_EXTENDED;
                }
            }
        }

        // Place Temporary light blocks
        if (isLevelII) {
            // Revealing II: Center + 4 cardinal directions
            placeLightBlock(level, impactPos, lightLevel, duration);
            // The four side blocks use the same checks, so each is placed only where there is air
            // or a replaceable block.
            placeLightBlock(level, impactPos.m_122012_(), lightLevel, duration); // North
            placeLightBlock(level, impactPos.m_122019_(), lightLevel, duration); // South
            placeLightBlock(level, impactPos.m_122029_(), lightLevel, duration); // East
            placeLightBlock(level, impactPos.m_122024_(), lightLevel, duration); // West
        } else {
            // Revealing I: Single block
            placeLightBlock(level, impactPos, lightLevel, duration);
        }
    }

    /**
     * Places a single light block at the specified position if the block is air or replaceable.
     */
    private static void placeLightBlock(Level level, BlockPos pos, int lightLevel, int duration) {
        // Check if block is air or replaceable
        if (level.m_46859_(pos) || level.m_8055_(pos).m_247087_()) {
            BlockState lightState = ModBlocks.TEMPORARY_LIGHT.get()
                    .m_49966_()
                    .m_61124_(TemporaryLightBlock.LIGHT_LEVEL, lightLevel)
                    .m_61124_(TemporaryLightBlock.WATERLOGGED, level.m_6425_(pos).m_76152_() == Fluids.f_76193_);

            // Place the light block with proper flags to trigger neighbor updates
            if (level.m_7731_(pos, lightState, 3)) { // 3 = update neighbors + send to clients
                if (level.m_7702_(pos) instanceof TemporaryLightBlockEntity blockEntity) {
                    // The expiry time is stored on the block entity, and the scheduled tick below
                    // also removes the block.
                    blockEntity.setExpiryFromNow(level.m_46467_(), duration);
                    blockEntity.m_6596_();
                }

                // Schedule block removal after duration (server-level only)
                if (level instanceof ServerLevel serverLevel) {
                    serverLevel.m_186460_(pos, ModBlocks.TEMPORARY_LIGHT.get(), duration);
                }
            }
        }
    }
}
