// Stand-in for Minecraft's BlockEntity: data kept with a block, saved to and loaded from NBT.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    /** worldPosition */
    protected final BlockPos f_58858_;
    private final BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        // The type is dropped here; Minecraft keeps it.
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public BlockPos getBlockPos() { return f_58858_; }

    /** getBlockState */
    public BlockState m_58900_() { return blockState; }

    /** setLevel */
    public void m_142339_(Level level) { this.level = level; }

    /** setChanged: a stand-in level has no chunk to mark as needing a save. */
    public void m_6596_() {}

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
