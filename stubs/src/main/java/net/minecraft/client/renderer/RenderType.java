// Stand-in for Minecraft's RenderType: how something is drawn, with its texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, ResourceLocation texture) {
    /** cutout: the block layer for textures with see-through pixels. */
    public static RenderType m_110463_() { return new RenderType("cutout", null); }

    /** An entity render type with see-through pixels, for a texture. */
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout", texture); }
}
