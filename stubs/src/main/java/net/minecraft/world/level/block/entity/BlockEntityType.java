// Stand-in for Minecraft's BlockEntityType: makes the block entities of its blocks.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    /**
     * These types are plain fields with no registry id here, whereas the game registers each block
     * entity type under a name.
     */
    public static final BlockEntityType<BannerBlockEntity> BANNER =
            Builder.m_155273_(BannerBlockEntity::new, Blocks.WHITE_BANNER).m_58966_(null);
    public static final BlockEntityType<DecoratedPotBlockEntity> DECORATED_POT =
            Builder.m_155273_(DecoratedPotBlockEntity::new, Blocks.DECORATED_POT).m_58966_(null);

    private final BlockEntitySupplier<? extends T> factory;

    private BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }

    public static final class Builder<T extends BlockEntity> {
        private final BlockEntitySupplier<? extends T> factory;

        private Builder(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }

        /** of: the blocks are not checked by the stand-in. */
        public static <T extends BlockEntity> Builder<T> m_155273_(BlockEntitySupplier<? extends T> factory, Block... blocks) {
            return new Builder<>(factory);
        }

        /** build: the data fixer type is not used by the stand-in. */
        public BlockEntityType<T> m_58966_(Object dataFixerType) { return new BlockEntityType<>(factory); }
    }
}
