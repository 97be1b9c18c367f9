// Stand-in for Minecraft's WallTorchBlock: a torch on a solid side, facing away from it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;

public class WallTorchBlock extends TorchBlock {
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public WallTorchBlock(BlockBehaviour.Properties properties, SimpleParticleType flameParticle) {
        super(properties, flameParticle);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING);
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // The block behind the torch only has to have the solid flag here, whereas the game checks
        // that the face touching the torch is sturdy.
        return level.m_8055_(pos.m_121945_(state.m_61143_(FACING).m_122424_())).isSolid();
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        for (Direction direction : context.m_6232_()) {
            if (direction.isHorizontal()) {
                BlockState state = m_49966_().m_61124_(FACING, direction.m_122424_());
                if (state.m_60710_(context.m_43725_(), context.m_8083_())) return state;
            }
        }
        return null;
    }
}
