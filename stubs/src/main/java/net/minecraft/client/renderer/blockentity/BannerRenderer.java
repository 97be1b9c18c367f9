// Stand-in for Minecraft's BannerRenderer: draws the flag once per banner layer (base colour first).
package net.minecraft.client.renderer.blockentity;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

public class BannerRenderer {
    private final ModelPart flag = new ModelPart("flag");

    public void render(BannerBlockEntity banner, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        m_112065_(poseStack, buffer, packedLight, packedOverlay, flag, new Material(new ResourceLocation("entity/banner_base")), true, banner.getPatterns());
    }

    /** renderPatterns: each layer's texture on the flag, at the given light. */
    private static void m_112065_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay,
                                  ModelPart flag, Material baseMaterial, boolean isBanner, List<?> patterns) {
        // Minecraft draws baseMaterial and then tints each pattern by dye colour; this stub
        // ignores baseMaterial and isBanner and names a texture by pattern and colour.
        for (Object layer : patterns) {
            BannerBlockEntity.Layer l = (BannerBlockEntity.Layer) layer;
            ResourceLocation texture = new ResourceLocation("entity/banner/" + l.pattern() + "_" + l.color());
            flag.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110458_(texture)), packedLight, packedOverlay);
        }
    }
}
