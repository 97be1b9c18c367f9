/*
 * Client-only subscriber on the glow_up mod event bus that, during client setup, gives the glow
 * torch, its wall variant and glow paste the same block render layer.
 */
package com.zalmemex.forge.client;

import com.zalmemex.registry.ModBlocks;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "glow_up", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GlowUpForgeClient {

    private GlowUpForgeClient() {}

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // enqueueWork defers these calls to the main thread, because client setup handlers can run
        // in parallel with other mods' handlers.
        event.enqueueWork(() -> {
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOW_TORCH.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOW_TORCH_WALL.get(), RenderType.m_110463_());
            ItemBlockRenderTypes.setRenderLayer(ModBlocks.GLOW_PASTE.get(), RenderType.m_110463_());
        });
    }
}
