// Stand-in for Architectury's LootEvent: a loot table being loaded, open to added pools.
package dev.architectury.event.events.common;

import dev.architectury.event.Event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootPool;

public interface LootEvent {
    Event<ModifyLootTable> MODIFY_LOOT_TABLE = new Event<>(ModifyLootTable.class);

    interface ModifyLootTable {
        void modifyLootTable(LootDataManager lootDataManager, ResourceLocation id, LootTableModificationContext context, boolean builtin);
    }

    interface LootTableModificationContext {
        void addPool(LootPool pool);
    }
}
