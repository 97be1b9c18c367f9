// Stand-in for Minecraft's SoundType: the sound set a block plays.
package net.minecraft.world.level.block;

public class SoundType {
    /**
     * This stub carries no sounds, volume or pitch.
     */
    public static final SoundType f_56750_ = new SoundType();
}
