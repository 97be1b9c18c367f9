// Stand-in for Minecraft's MultifaceSpreader: the spreading logic of a multiface block (never spread here).
package net.minecraft.world.level.block;

public class MultifaceSpreader {
    /**
     * The block is ignored; this stub has no spreading logic.
     */
    public MultifaceSpreader(MultifaceBlock block) {}
}
