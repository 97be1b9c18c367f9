// Stand-in for Minecraft's ParticleTypes: the particle the mod's torches use.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final SimpleParticleType f_175827_ = new SimpleParticleType();

    private ParticleTypes() {}
}
