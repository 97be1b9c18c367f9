/*
 * Registers two interaction handlers that let a glow ink sac mark a sheep, or a single
 * decorated-pot side, as glowing. Each checks the held item and its FeatureGates switch, changes
 * state only on the server through the GlowInkSheepAccess or GlowingPotAccess interface, uses one
 * sac unless the creative flag is set, and returns interrupt(true) so no later handler takes the
 * click. Pot sides live in a four-bit mask on the block entity, one bit per horizontal face
 * relative to the pot's facing. Pass results leave the click to other handlers.
 */
package com.zalmemex.events;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.EventResult;
import dev.architectury.event.events.common.InteractionEvent;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CommonEvents {

    public static void init() {
        // Handles interactions with ANY entity
        InteractionEvent.INTERACT_ENTITY.register((player, entity, hand) -> {
            // The stack comes from the hand that fired the event, so an off-hand sac works like a
            // main-hand one.
            ItemStack itemStack = player.m_21120_(hand);

            // 1. Check if we clicked a Sheep
            if (entity instanceof Sheep sheep) {

                // 2. Check if we are holding Glow Ink Sac
                if (itemStack.m_150930_(Items.f_151056_)) {
                    if (!FeatureGates.glowingSheep()) {
                        return EventResult.pass();
                    }

                    if (!player.m_9236_().f_46443_) { // Server Side
                        // An already inked sheep skips the update and the item use but still
                        // reaches the interrupt below, so a repeat click costs nothing.
                        if (sheep instanceof GlowInkSheepAccess access && !access.glowUp$isGlowInked()) {

                            // 3. Apply the "Glow" state
                            access.glowUp$setGlowInked(true);
                            sheep.m_146915_(false);

                            // 4. Consume the ink sac
                            if (!player.m_150110_().f_35937_) { // Check Creative Mode
                                itemStack.m_41774_(1);
                            }

                            // 5. Return success to play sound/animation
                            return EventResult.interrupt(true);
                        }
                    }
                    // Consume the interaction on both sides, even if the sheep is already glow-inked
                    return EventResult.interrupt(true);
                }
            }

            // Any other entity or held item passes.
            return EventResult.pass();
        });

        // Handles interactions with BLOCKS
        InteractionEvent.RIGHT_CLICK_BLOCK.register((player, hand, pos, face) -> {
            Level level = player.m_9236_();
            BlockState state = level.m_8055_(pos);
            ItemStack itemStack = player.m_21120_(hand);

            if (state.m_60734_() instanceof DecoratedPotBlock && itemStack.m_150930_(Items.f_151056_)) {
                if (!FeatureGates.glowingDecoratedPots()) {
                    return EventResult.pass();
                }

                BlockEntity blockEntity = level.m_7702_(pos);
                if (blockEntity instanceof DecoratedPotBlockEntity potEntity) {
                    // Only the four horizontal faces map to mask bits.
                    if (face == Direction.UP || face == Direction.DOWN) {
                        return EventResult.pass();
                    }

                    // The facing face gets value 2, the opposite face 1, m_122428_ of the facing 4
                    // and m_122427_ of it 8; clicking the facing face gives sideBit 2.
                    Direction potFacing = potEntity.m_271886_();
                    int sideBit = 0;
                    if (face == potFacing) {
                        sideBit = 1 << 1;
                    } else if (face == potFacing.m_122424_()) {
                        sideBit = 1 << 0;
                    } else if (face == potFacing.m_122428_()) {
                        sideBit = 1 << 2;
                    } else if (face == potFacing.m_122427_()) {
                        sideBit = 1 << 3;
                    }
                    // A face matching none of the four leaves sideBit 0 and passes.
                    if (sideBit == 0) {
                        return EventResult.pass();
                    }

                    if (blockEntity instanceof GlowingPotAccess access) {
                        DecoratedPotBlockEntity.Decorations decorations = potEntity.m_284296_();
                        // The bit picks the decoration stored for the clicked side.
                        Item decorationItem = switch (sideBit) {
                            case 1 << 0 -> decorations.f_283810_();
                            case 1 << 1 -> decorations.f_283886_();
                            case 1 << 2 -> decorations.f_283809_();
                            case 1 << 3 -> decorations.f_283873_();
                            default -> Items.f_42460_;
                        };

                        // Prevent dyeing empty sides
                        if (decorationItem == Items.f_42460_) {
                            return EventResult.pass();
                        }

                        int current = access.glowUp$getGlowingPotSides();

                        // Stop if side is already glowing
                        if ((current & sideBit) != 0) {
                            // For example, current 3 and sideBit 2 give 3 & 2 = 2, so the click
                            // passes and no sac is used.
                            return EventResult.pass();
                        }

                        // The client makes no change yet still returns interrupt below, so both
                        // sides treat the click as handled.
                        if (!level.f_46443_) { // Server Side
                            // Update Bitmask
                            access.glowUp$setGlowingPotSides(current | sideBit);

                            // Sync data to client
                            blockEntity.m_6596_();
                            // Old and new state are identical because only the block entity's mask
                            // changed.
                            level.m_7260_(pos, state, state, 3);

                            // Consume ink sac
                            if (!player.m_150110_().f_35937_) {
                                itemStack.m_41774_(1);
                            }
                        }

                        return EventResult.interrupt(true);
                    }
                }
            }

            return EventResult.pass();
        });
    }
}
