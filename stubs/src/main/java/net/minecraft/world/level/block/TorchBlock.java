// Stand-in for Minecraft's TorchBlock: a standing torch that needs a solid block below it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TorchBlock extends Block {
    protected final SimpleParticleType flameParticle;

    public TorchBlock(BlockBehaviour.Properties properties, SimpleParticleType flameParticle) {
        super(properties);
        this.flameParticle = flameParticle;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        // Support here is only the solid flag of the block below, not the shape of its top face as
        // in the game.
        return level.m_8055_(pos.below()).isSolid();
    }
}
