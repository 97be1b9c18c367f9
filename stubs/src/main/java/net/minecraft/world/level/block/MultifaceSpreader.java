// Stand-in for Minecraft's MultifaceSpreader: the spreading logic of a multiface block (never spread here).
package net.minecraft.world.level.block;

public class MultifaceSpreader {
    private final MultifaceBlock block;

    public MultifaceSpreader(MultifaceBlock block) { this.block = block; }

    public MultifaceBlock block() { return block; }
}
