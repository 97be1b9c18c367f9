// Stand-in for Minecraft's BlockEntity: data kept with a block, saved to and loaded from NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    /** worldPosition */
    protected final BlockPos f_58858_;
    private final BlockState blockState;
    protected Level level;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() { return type; }

    public BlockPos getBlockPos() { return f_58858_; }

    /** getBlockState */
    public BlockState m_58900_() { return blockState; }

    public Level getLevel() { return level; }

    /** setLevel */
    public void m_142339_(Level level) { this.level = level; }

    /** setChanged: marks the data as needing a save. */
    public void m_6596_() { changed = true; }

    public boolean isChanged() { return changed; }

    /** saveAdditional */
    protected void m_183515_(CompoundTag tag) {}

    /** load */
    public void m_142466_(CompoundTag tag) {}

    public CompoundTag saveWithoutMetadata() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
}
