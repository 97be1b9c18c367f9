// Stand-in for Minecraft's LootDataManager: holds the loot tables; Architectury's loot event runs as each loads.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import dev.architectury.event.events.common.LootEvent;

import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();

    /** Loads a table; builtin means it comes from the game's own data rather than a data pack. */
    public void load(ResourceLocation id, LootTable table, boolean builtin) {
        LootEvent.MODIFY_LOOT_TABLE.invoker().modifyLootTable(this, id, table::addPool, builtin);
        tables.put(id, table);
    }

    public LootTable getLootTable(ResourceLocation id) { return tables.getOrDefault(id, new LootTable()); }
}
