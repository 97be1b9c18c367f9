// Stand-in for Minecraft's ModelPart: a named part of a model, drawn into a vertex consumer.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    private final String name;

    public ModelPart(String name) { this.name = name; }

    /** render */
    public void m_104301_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay) {
        // Ignores pose and overlay, which Minecraft's applies.
        consumer.draw(name, packedLight);
    }
}
