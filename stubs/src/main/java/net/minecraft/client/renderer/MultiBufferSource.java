// Stand-in for Minecraft's MultiBufferSource: hands out vertex consumers and keeps a record of each draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public class MultiBufferSource {
    /** One model part drawn with a texture at a packed light. */
    public record Draw(String part, ResourceLocation texture, int light) {}

    private final List<Draw> drawn = new ArrayList<>();

    /** getBuffer */
    public VertexConsumer m_6299_(RenderType renderType) { return new VertexConsumer(drawn, renderType); }

    public List<Draw> drawn() { return drawn; }
}
