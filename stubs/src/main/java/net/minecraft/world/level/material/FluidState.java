// Stand-in for Minecraft's FluidState: the fluid held at a position.
package net.minecraft.world.level.material;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }

    public Fluid m_76152_() { return type; }
}
