// Stand-in for Mojang's VertexConsumer: takes a model part in one render type and records it instead of drawing.
package com.mojang.blaze3d.vertex;

import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;

public class VertexConsumer {
    private final List<MultiBufferSource.Draw> drawn;
    private final RenderType renderType;

    public VertexConsumer(List<MultiBufferSource.Draw> drawn, RenderType renderType) {
        this.drawn = drawn;
        this.renderType = renderType;
    }

    public void draw(String part, int packedLight) {
        drawn.add(new MultiBufferSource.Draw(part, renderType.texture(), packedLight));
    }
}
