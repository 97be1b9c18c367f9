/*
 * Wall-mounted torch built on WallTorchBlock with ParticleTypes.f_175827_, adding a WATERLOGGED
 * flag. It mirrors GlowTorchBlock step for step. Placement reads the fluid at the clicked position
 * to set the flag. Neighbor updates schedule a fluid tick while the flag is set, and the reported
 * fluid state follows the flag. Support checks stay with the parent.
 */
package com.zalmemex.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class GlowTorchWallBlock extends WallTorchBlock implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

    public GlowTorchWallBlock(BlockBehaviour.Properties properties) {
        super(properties, ParticleTypes.f_175827_);
        // WATERLOGGED starts false; it is declared in m_7926_ so the default state can hold it.
        m_49959_(this.f_49792_.m_61090_()
            .m_61124_(WATERLOGGED, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(WATERLOGGED);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        FluidState fluidState = context.m_43725_().m_6425_(context.m_8083_());
        // Computed before asking the parent, so the flag reflects the fluid already at the target
        // position.
        boolean waterlogged = fluidState.m_76152_() == Fluids.f_76193_;
        
        // Try the parent's placement logic first
        BlockState parentState = super.m_5573_(context);
        // The parent returns null when it finds no valid placement; only a non-null result is
        // used, with the flag copied onto it.
        if (parentState != null) {
            return parentState.m_61124_(WATERLOGGED, waterlogged);
        }
        
        // Fallback: use default state (wall torch)
        return m_49966_().m_61124_(WATERLOGGED, waterlogged);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // The pending fluid tick is queued first; the parent's result is then returned as is.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    public FluidState m_5888_(BlockState state) {
        // A flagged torch reports the Fluids.f_76193_ state from m_76068_(false); an unflagged one
        // defers to WallTorchBlock.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }

    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Use the standard wall torch support check from the parent class
        return super.m_7898_(state, level, pos);
    }
}
