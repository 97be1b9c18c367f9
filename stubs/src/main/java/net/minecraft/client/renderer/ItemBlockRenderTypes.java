// Stand-in for Minecraft's ItemBlockRenderTypes: the render layer chosen for each block.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new LinkedHashMap<>();

    private ItemBlockRenderTypes() {}

    public static void setRenderLayer(Block block, RenderType type) { LAYERS.put(block, type); }

    public static Map<Block, RenderType> layers() { return LAYERS; }
}
