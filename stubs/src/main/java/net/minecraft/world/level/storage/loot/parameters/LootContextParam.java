// Stand-in for Minecraft's LootContextParam: the key of one loot parameter.
package net.minecraft.world.level.storage.loot.parameters;

public record LootContextParam<T>(String name) {
}
