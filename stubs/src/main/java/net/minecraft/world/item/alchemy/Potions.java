// Stand-in for Minecraft's Potions: the game's potions the mod and the brewing stand-in use.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Potions {
    public static final Potion EMPTY = register("empty");
    public static final Potion WATER = register("water");
    public static final Potion f_43602_ = register("awkward");

    private Potions() {}

    private static Potion register(String id) {
        return Registries.f_256973_.register(new ResourceLocation(id), new Potion());
    }
}
