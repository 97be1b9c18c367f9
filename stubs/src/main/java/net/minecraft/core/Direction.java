// Stand-in for Minecraft's Direction: the six block faces.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int stepX() { return x; }

    public int stepY() { return y; }

    public int stepZ() { return z; }

    public boolean isHorizontal() { return y == 0; }

    public Direction m_122424_() {
        for (Direction d : values()) {
            if (d.x == -x && d.y == -y && d.z == -z) return d;
        }
        throw new IllegalStateException();
    }

    /** Clockwise seen from above: north, east, south, west. */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("No clockwise direction for " + this);
        };
    }

    public Direction m_122428_() { return m_122427_().m_122424_(); }
}
