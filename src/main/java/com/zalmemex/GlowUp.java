/*
 * Mod entry point. init loads the config, then calls each registry's init one after another, then
 * hooks up the common and loot table events. It registers a listener so that brewing recipes are
 * added later, when the setup lifecycle event fires.
 */
package com.zalmemex;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.events.CommonEvents;
import com.zalmemex.events.LootTableEvents;
import com.zalmemex.registry.BrewingRecipeRegistry;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModEnchantments;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;

import dev.architectury.event.events.common.LifecycleEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlowUp
{
    public static final String MOD_ID = "glow_up";
    /**
     * MOD_ID also serves as the logger name.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    public static void init()
    {
        // Config comes first; GlowPasteBlock reads GlowUpConfig.get() each time it checks for
        // nearby players.
        GlowUpConfig.init();
        ModBlocks.init();
        ModItems.init();
        ModEnchantments.init();
        ModPotionEffects.init();
        ModPotions.init();
        ModRecipes.init();
        // TemporaryLightBlockEntity falls back to
        // ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get() when no explicit type was set.
        ModBlockEntities.init();
        ModCreativeTabs.init();
        CommonEvents.init();
        LootTableEvents.init();

        // Register brewing recipes during setup, after mod items are registered
        LifecycleEvent.SETUP.register(() -> {
            BrewingRecipeRegistry.registerBrewingRecipes();
        });
    }
}
