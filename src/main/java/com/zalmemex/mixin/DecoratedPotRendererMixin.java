/*
 * Adds full-bright overlays to the glowing sides of decorated pots. The HEAD injection stores the
 * pot being rendered. On each renderSide call, the redirect maps the model part to a side bit by
 * reference and draws the side normally. Then, if the feature gate is on and the pot reports that
 * bit as glowing, it draws the same part again with an overlay texture. The overlay path comes
 * from the side's sherd item id, and results are cached per item, with misses remembered
 * separately.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DecoratedPotRenderer.class)
public abstract class DecoratedPotRendererMixin {

    /**
     * The four shadowed side parts, compared by reference to tell which side a call draws.
     */
    @Shadow @Final private ModelPart f_271153_;
    @Shadow @Final private ModelPart f_271321_;
    @Shadow @Final private ModelPart f_271265_;
    @Shadow @Final private ModelPart f_271161_;

    @Shadow private void m_271954_(ModelPart modelPart, PoseStack poseStack, MultiBufferSource multiBufferSource, int packedLight, int packedOverlay, Material material) {}

    @Unique
    private DecoratedPotBlockEntity glowUp$currentPot;

    @Inject(method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At("HEAD"))
    private void glowUp$capturePot(DecoratedPotBlockEntity blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, CallbackInfo ci) {
        this.glowUp$currentPot = blockEntity;
    }

    // Renders each side as usual, then a fullbright pattern overlay on glowing sides.
    @Redirect(method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/renderer/blockentity/DecoratedPotRenderer;renderSide(Lnet/minecraft/client/model/geom/ModelPart;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/Material;)V"))
    private void glowUp$redirectRenderSide(DecoratedPotRenderer instance, ModelPart modelPart, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay, Material material) {
        // Stays 0 for any other part, which skips the overlay; the four sides map to bits 1, 2, 4
        // and 8.
        int sideBit = 0;
        if (modelPart == this.f_271153_) {
            sideBit = 0b0001;
        } else if (modelPart == this.f_271321_) {
            sideBit = 0b0010;
        } else if (modelPart == this.f_271265_) {
            sideBit = 0b0100;
        } else if (modelPart == this.f_271161_) {
            sideBit = 0b1000;
        }

        // Always render the base pot first
        this.m_271954_(modelPart, poseStack, buffer, packedLight, packedOverlay, material);

        // The gate is checked after the base draw, so turning it off removes only the overlays.
        if (!FeatureGates.glowingDecoratedPots()) {
            return;
        }

        // Check if this side should glow
        if (sideBit != 0 && this.glowUp$currentPot instanceof GlowingPotAccess access && access.glowUp$isSideGlowing(sideBit)) {
            // Resolved only for a glowing side, so non-glowing sides cost no lookup.
            Item decoration = getDecorationItemForSide(this.glowUp$currentPot, sideBit);
            // This item is also the fallback for an unmapped bit, and it gets no overlay.
            if (decoration == Items.f_42460_) {
                return;
            }

            ResourceLocation overlay = getOverlayTexture(decoration);
            if (overlay == null) {
                return;
            }

            // The overlay is a second pass over the same model part, with its own texture-based
            // render type, on top of the side drawn above.
            VertexConsumer overlayConsumer = buffer.m_6299_(RenderType.m_110458_(overlay));
            // 0xF000F0 packs full block and sky light, so the overlay does not dim with world
            // lighting.
            modelPart.m_104301_(poseStack, overlayConsumer, 0xF000F0, packedOverlay);
        }
    }

    @Unique
    private static Item getDecorationItemForSide(DecoratedPotBlockEntity pot, int sideBit) {
        // Each side bit picks one of the pot's four decoration slots.
        DecoratedPotBlockEntity.Decorations decorations = pot.m_284296_();
        return switch (sideBit) {
            case 0b0001 -> decorations.f_283810_();
            case 0b0010 -> decorations.f_283886_();
            case 0b0100 -> decorations.f_283809_();
            case 0b1000 -> decorations.f_283873_();
            default -> Items.f_42460_;
        };
    }

    @Unique
    private static ResourceLocation getOverlayTexture(Item decorationItem) {
        if (decorationItem == null) {
            return null;
        }
        // Items already found to lack an overlay skip the registry and resource lookups.
        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) {
            return null;
        }

        ResourceLocation cached = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (cached != null) {
            return cached;
        }

        ResourceLocation itemId = BuiltInRegistries.f_257033_.m_7981_(decorationItem);
        String path = itemId.m_135815_();
        // Only handle pottery_sherd items. Skip anything else (brick items, etc.)
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // For example, angler_pottery_sherd becomes
        // glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png.
        String pattern = path.replace("_pottery_sherd", "_pottery_pattern");
        ResourceLocation overlay = new ResourceLocation("glow_up", "textures/entity/decorated_pot/" + pattern + ".png");
        // The overlay is used only if the resource manager finds this file among the loaded
        // resources.
        if (Minecraft.m_91087_().m_91098_().m_213713_(overlay).isPresent()) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, overlay);
            return overlay;
        }

        // Recorded as missing so later frames return null at once.
        GLOWUP_OVERLAY_MISSING.add(decorationItem);
        return null;
    }

    @Unique
    private static final Map<Item, ResourceLocation> GLOWUP_OVERLAY_CACHE = new IdentityHashMap<>();
    @Unique
    private static final Set<Item> GLOWUP_OVERLAY_MISSING = Collections.newSetFromMap(new IdentityHashMap<>());
}
