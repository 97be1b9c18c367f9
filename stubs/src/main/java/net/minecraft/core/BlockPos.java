// Stand-in for Minecraft's BlockPos: a block position.
package net.minecraft.core;

/**
 * Minecraft's BlockPos is a class extending Vec3i, not a record.
 */
public record BlockPos(int x, int y, int z) {
    public BlockPos m_121945_(Direction d) { return new BlockPos(x + d.stepX(), y + d.stepY(), z + d.stepZ()); }

    public BlockPos m_122012_() { return m_121945_(Direction.NORTH); }

    public BlockPos m_122019_() { return m_121945_(Direction.SOUTH); }

    public BlockPos m_122029_() { return m_121945_(Direction.EAST); }

    public BlockPos m_122024_() { return m_121945_(Direction.WEST); }

    public BlockPos below() { return m_121945_(Direction.DOWN); }

    public BlockPos above() { return m_121945_(Direction.UP); }
}
