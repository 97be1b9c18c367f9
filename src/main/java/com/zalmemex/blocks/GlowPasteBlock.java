package com.zalmemex.blocks;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.Constants;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.MultifaceSpreader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;

/**
 * Glow paste block - a multiface block placed on block faces like glow lichen.
 * Its REVEALED state tracks whether a player holding the glow paste item is within the configured radius.
 */
public class GlowPasteBlock extends MultifaceBlock {
    
    /**
     * REVEALED is true while a player holding the glow paste item is nearby.
     */
    public static final BooleanProperty REVEALED = BooleanProperty.m_61465_("revealed");

    private final MultifaceSpreader spreader;

    public GlowPasteBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.spreader = new MultifaceSpreader(this);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(REVEALED);
    }

    @Override
    public MultifaceSpreader m_213612_() {
        return spreader;
    }

    /**
     * Overridden with no body so the block never spreads or changes on random ticks.
     */
    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Intentionally empty: no random-tick behaviour
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // This is a guard; scheduled ticks normally run on the server level only.
        if (level.f_46443_) {
            return; // Client-side, skip processing
        }

        // Check for nearby players and update REVEALED state
        boolean shouldBeRevealed = checkForNearbyPlayerWithItem(level, pos);
        boolean currentlyRevealed = state.m_61143_(REVEALED);
        
        // Writing only on change avoids sending a block update and client sync every 5 ticks.
        if (shouldBeRevealed != currentlyRevealed) {
            // Update revealed state
            level.m_7731_(pos, state.m_61124_(REVEALED, shouldBeRevealed), 3);
        }

        // Continue scheduling ticks for potential state changes
        level.m_186460_(pos, this, 5);
    }

    @Override
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        
        // A change within the same block (a state update) does not force REVEALED back to true.
        if (!oldState.m_60713_(state.m_60734_())) {
            // Start revealed when newly placed
            level.m_7731_(pos, state.m_61124_(REVEALED, true), 3);
        }

        // Schedule a tick to check for nearby players
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            serverLevel.m_186460_(pos, this, 5);
        }
    }

    /**
     * Checks if there's a player within the configured radius holding the glow paste item in either hand.
     */
    private boolean checkForNearbyPlayerWithItem(Level level, BlockPos pos) {
        // A radius of 0 still searches the block's own cube, since the box is inflated from a
        // one-block bounds.
        int radius = GlowUpConfig.get().glowPasteRevealRadius;

        // If radius is explicitly negative, use default 10
        if (radius < 0) radius = Constants.REVEAL_RADIUS;

        // Check for players within radius
        AABB searchBox = new AABB(pos).m_82400_(radius);
        for (Player player : level.m_45976_(Player.class, searchBox)) {
            ItemStack mainHand = player.m_21205_();
            ItemStack offHand = player.m_21206_();

            // The empty checks exit early before the item comparison runs.
            if ((!mainHand.m_41619_() && mainHand.m_150930_(ModItems.GLOW_PASTE_ITEM.get())) ||
                (!offHand.m_41619_() && offHand.m_150930_(ModItems.GLOW_PASTE_ITEM.get()))) {
                return true;
            }
        }
        return false;
    }
}
