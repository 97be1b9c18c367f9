/*
 * Gives banners per-layer lighting. The HEAD injection stores the banner being rendered. The
 * redirect then swaps the single vanilla renderPatterns call for one call per layer, passing
 * full-bright light for glowing layers and the incoming light for the rest. Render index 0 is the
 * base layer, and index i maps to NBT pattern i-1. If the feature gate is off, no banner was
 * captured, the list is empty or the entity lacks GlowingBannerAccess, the original call runs
 * unchanged.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.FeatureGates;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BannerRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Replaces vanilla batched pattern rendering so glowing layers can be assigned per NBT pattern.
 */
@Mixin(BannerRenderer.class)
public abstract class BannerRendererMixin {

    @Unique
    private BannerBlockEntity glowUp$currentBanner;

    /**
     * One-element list reused for every layer call on this renderer instance, so no new list is
     * built per layer.
     */
    @Unique
    private final List<Object> glowUp$singletonList = new ArrayList<>(1);

    @Inject(
            method =
                    "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At("HEAD")
    )
    private void glowUp$captureBanner(BannerBlockEntity blockEntity, float partialTick, PoseStack poseStack,
                                      MultiBufferSource buffer, int packedLight, int packedOverlay,
                                      CallbackInfo ci) {
        // Stored because the redirected call has no block entity parameter.
        this.glowUp$currentBanner = blockEntity;
    }

    // Shadow of renderPatterns
    @Shadow
    private static void m_112065_(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            int packedOverlay,
            ModelPart flag,
            Material baseMaterial,
            boolean isBanner,
            List<?> patterns
    ) {
    }

    @Redirect(
            method =
                    "render(Lnet/minecraft/world/level/block/entity/BannerBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/BannerRenderer;renderPatterns(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/model/geom/ModelPart;Lnet/minecraft/client/resources/model/Material;ZLjava/util/List;)V"
            )
    )
    private void glowUp$renderWithGlowingLayersInOrder(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                                         int packedOverlay, ModelPart flag, Material baseMaterial,
                                                         boolean isBanner, List<?> patterns) {
        // With the gate off, vanilla rendering is kept by calling the original method directly
        // with all its arguments.
        if (!FeatureGates.glowingBanners()) {
            m_112065_(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        if (this.glowUp$currentBanner == null || patterns.isEmpty()) {
            m_112065_(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        if (!(this.glowUp$currentBanner instanceof GlowingBannerAccess access)) {
            m_112065_(poseStack, buffer, packedLight, packedOverlay, flag, baseMaterial, isBanner, patterns);
            return;
        }

        boolean baseGlowing = access.glowUp$isBaseGlowing();
        List<Object> singletonList = this.glowUp$singletonList;
        // Filled once with a placeholder so set(0) below has a slot to replace.
        if (singletonList.isEmpty()) {
            singletonList.add(null);
        }

        for (int renderIndex = 0; renderIndex < patterns.size(); renderIndex++) {
            int light = packedLight;
            // The first layer in the list is the base, lit by the base flag rather than by any
            // pattern entry.
            if (renderIndex == 0) {
                if (baseGlowing) {
                    // 15728880 is 0xF000F0, the packed value for full block and sky light, so the
                    // layer ignores world lighting.
                    light = 15728880;
                }
            } else {
                // Offset by one for the base layer: render index 2 checks NBT pattern 1.
                int nbtIndex = renderIndex - 1;
                if (access.glowUp$isPatternGlowing(nbtIndex)) {
                    light = 15728880;
                }
            }

            // Render one layer at a time so each layer gets its own light value
            singletonList.set(0, patterns.get(renderIndex));
            // Layers are drawn in list order, so later patterns still cover earlier ones.
            m_112065_(poseStack, buffer, light, packedOverlay, flag, baseMaterial, isBanner, singletonList);
        }
    }
}
