/*
 * Adds a pool holding the glow trim template to each loot table named in GlowUpConfig when the
 * event fires, if the event's builtin flag is true and the armor-trim feature is on. Membership
 * and chance are read from the current config each time.
 */
package com.zalmemex.events;

import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModItems;
import com.zalmemex.util.FeatureGates;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class LootTableEvents {
    private LootTableEvents() {}

    public static void init() {
        LootEvent.MODIFY_LOOT_TABLE.register((lootDataManager, id, context, builtin) -> {
            if (!builtin) return;
            if (!FeatureGates.glowingArmorTrims()) return;

            // Add custom pool only for configured loot tables.
            if (GlowUpConfig.get().isGlowTrimLootTable(id)) {
                context.addPool(templatePool((float) GlowUpConfig.get().glowTrimLootChance));
            }
        });
    }

    /**
     * One roll behind a random-chance condition: with the default 0.10, each generation of a
     * matching table has a ten percent chance to add one template, and 0.0 never adds it.
     */
    private static LootPool templatePool(float chance) {
        return LootPool.m_79043_()
                .m_165133_(ConstantValue.m_165692_(1.0f))
                .m_79080_(LootItemRandomChanceCondition.m_81927_(chance))
                .m_79076_(LootItem.m_79579_(ModItems.GLOW_TRIM_TEMPLATE.get()))
                .m_79082_();
    }
}
