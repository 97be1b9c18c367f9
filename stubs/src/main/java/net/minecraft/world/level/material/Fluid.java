// Stand-in for Minecraft's Fluid: a fluid type with its tick delay.
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelReader;

public class Fluid {
    private final int tickDelay;

    public Fluid(int tickDelay) { this.tickDelay = tickDelay; }

    /** getTickDelay */
    public int m_6718_(LevelReader level) { return tickDelay; }

    /** getSource: the fluid state of a source block. */
    public FluidState m_76068_(boolean falling) { return new FluidState(this); }
}
