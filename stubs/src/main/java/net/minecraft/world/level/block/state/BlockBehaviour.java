// Stand-in for Minecraft's BlockBehaviour: a block's overridable behaviour and its Properties.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    /** updateShape: the state to keep when a neighbour changes. */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return state;
    }

    public FluidState m_5888_(BlockState state) { return Fluids.EMPTY.m_76068_(false); }

    /** canSurvive */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** tick: a scheduled tick. */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    /** randomTick */
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    /** onPlace */
    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {}

    /**
     * A block without an override drops nothing here, while the game rolls the block's loot table.
     */
    public List<ItemStack> getDrops(BlockState state, LootParams.Builder builder) { return List.of(); }

    public static class Properties {
        ToIntFunction<BlockState> lightEmission = state -> 0;
        boolean replaceable;
        boolean solid;
        /**
         * Left null until set here, while the game's Properties start with the stone sound.
         */
        SoundType sound;

        public static Properties of() { return new Properties(); }

        /** copy: the properties of another block. */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.lightEmission = block.properties.lightEmission;
            copy.replaceable = block.properties.replaceable;
            copy.solid = block.properties.solid;
            copy.sound = block.properties.sound;
            return copy;
        }

        public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            this.sound = sound;
            return this;
        }

        public Properties replaceable() {
            this.replaceable = true;
            return this;
        }

        public Properties solid() {
            this.solid = true;
            return this;
        }
    }
}
