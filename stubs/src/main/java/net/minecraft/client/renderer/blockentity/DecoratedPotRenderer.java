// Stand-in for Minecraft's DecoratedPotRenderer: draws the pot's four sides, each with its sherd's pattern.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

public class DecoratedPotRenderer {
    /** The back, front, left and right side parts. */
    private final ModelPart f_271153_ = new ModelPart("back");
    private final ModelPart f_271321_ = new ModelPart("front");
    private final ModelPart f_271265_ = new ModelPart("left");
    private final ModelPart f_271161_ = new ModelPart("right");

    /**
     * Minecraft also draws the pot's neck, top and bottom; this stub draws only the four sides.
     */
    public void render(DecoratedPotBlockEntity pot, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        DecoratedPotBlockEntity.Decorations d = pot.m_284296_();
        m_271954_(f_271153_, poseStack, buffer, packedLight, packedOverlay, material(d.f_283810_()));
        m_271954_(f_271321_, poseStack, buffer, packedLight, packedOverlay, material(d.f_283886_()));
        m_271954_(f_271265_, poseStack, buffer, packedLight, packedOverlay, material(d.f_283809_()));
        m_271954_(f_271161_, poseStack, buffer, packedLight, packedOverlay, material(d.f_283873_()));
    }

    /** A sherd's pattern texture; a brick side is the plain pot side. */
    private static Material material(Item item) {
        String path = BuiltInRegistries.f_257033_.m_7981_(item).m_135815_();
        String name = path.endsWith("_pottery_sherd") ? path.replace("_pottery_sherd", "_pottery_pattern") : "decorated_pot_side";
        return new Material(new ResourceLocation("entity/decorated_pot/" + name));
    }

    /** renderSide */
    private void m_271954_(ModelPart part, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, Material material) {
        // Minecraft draws the pot with a solid entity render type; this stub uses the cutout one.
        part.m_104301_(poseStack, buffer.m_6299_(RenderType.m_110458_(material.texture())), packedLight, packedOverlay);
    }
}
