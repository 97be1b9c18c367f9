/*
 * Air-based block that owns a TemporaryLightBlockEntity and carries LIGHT_LEVEL and WATERLOGGED
 * states. m_142194_ creates one entity per position. On each scheduled tick, m_213897_ has the
 * entity finish any pending migration. The block is then removed once game time reaches the stored
 * expiry; otherwise the entity schedules the next tick. A tick that finds no matching entity
 * removes the block.
 */
package com.zalmemex.blocks;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.util.Constants;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

public class TemporaryLightBlock extends AirBlock implements EntityBlock, SimpleWaterloggedBlock {
    /**
     * LIGHT_LEVEL is limited to the inclusive range between the base and strong revealing-potion
     * constants; values outside it are not valid states.
     */
    public static final IntegerProperty LIGHT_LEVEL = IntegerProperty.m_61631_("light_level",
            Constants.LIGHT_LEVEL_REVEALING_POTION_BASE, Constants.LIGHT_LEVEL_REVEALING_POTION_STRONG);
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public TemporaryLightBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state uses the base light level and is not waterlogged.
        m_49959_(this.f_49792_.m_61090_()
            .m_61124_(LIGHT_LEVEL, Constants.LIGHT_LEVEL_REVEALING_POTION_BASE)
            .m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(LIGHT_LEVEL, WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Placement sets only WATERLOGGED, so a placed block keeps the base LIGHT_LEVEL.
        return m_49966_()
            .m_61124_(WATERLOGGED, fluidState.m_76152_() == Fluids.f_76193_);
    }
    
    // Ensure waterlogging works properly
    public FluidState m_5888_(BlockState state) {
        return state.m_61143_(WATERLOGGED) ? 
            Fluids.f_76193_.m_76068_(false) : 
            super.m_5888_(state);
    }
    
    // Ensure waterlogged blocks update properly when neighbors change
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            level.m_186469_(pos, Fluids.f_76193_, 
                Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    @Nullable
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A new entity holds expiry -1 (unset) until setExpiryFromNow or loaded data gives it one.
        return new TemporaryLightBlockEntity(pos, state);
    }

    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // ensureExpiryInitialized acts only on the -2 migration marker. For example, at game time
        // 1000 with a base duration of 200, it sets expiry to 1200, and the check below then
        // removes the block from tick 1200 on.
        if (level.m_7702_(pos) instanceof TemporaryLightBlockEntity be) {
            // Initialize absolute expiry on first tick for BEs loaded from legacy data
            be.ensureExpiryInitialized(level, Constants.REVEALING_POTION_DURATION_BASE);
            // If expired, remove
            if (be.getExpiresAtGameTime() >= 0 && level.m_46467_() >= be.getExpiresAtGameTime()) {
                // Removal requires a non-negative expiry. An entity still at -1 skips this branch
                // and goes to reschedule, which returns without scheduling anything.
                level.m_7471_(pos, false);
            } else {
                // Reschedule next exact check
                be.reschedule(level);
            }
        } else {
            // Missing BE (corrupt or removed): remove this block to avoid perpetual ticking
            level.m_7471_(pos, false);
        }
    }
}
