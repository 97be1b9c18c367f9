// Stand-in for Minecraft's Blocks: the game's blocks that the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.of().replaceable()));
    public static final Block STONE = register("stone", new Block(Properties.of().solid()));
    /**
     * Water is a plain Block here with no fluid level property and always reports a water source,
     * unlike the game's liquid block for water.
     */
    public static final Block WATER = register("water", new Block(Properties.of().replaceable()) {
        @Override
        public FluidState m_5888_(BlockState state) { return Fluids.f_76193_.m_76068_(false); }
    });
    public static final Block f_50081_ = register("torch",
            new TorchBlock(Properties.of().m_60953_(state -> 14), ParticleTypes.f_175827_));
    public static final Block f_50082_ = register("wall_torch",
            new WallTorchBlock(Properties.of().m_60953_(state -> 14), ParticleTypes.f_175827_));
    /**
     * Glow lichen is a plain Block with no face properties here and gives light 7 in every state,
     * while the game makes it a multiface block.
     */
    public static final Block f_152475_ = register("glow_lichen", new Block(Properties.of().replaceable().m_60953_(state -> 7)));
    public static final Block DECORATED_POT = register("decorated_pot", new DecoratedPotBlock(Properties.of()));
    public static final Block WHITE_BANNER = register("white_banner", new Block(Properties.of()));

    private Blocks() {}

    private static Block register(String id, Block block) {
        return Registries.f_256747_.register(new ResourceLocation(id), block);
    }
}
