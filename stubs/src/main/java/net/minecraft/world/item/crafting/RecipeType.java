// Stand-in for Minecraft's RecipeType: the kind of station a recipe belongs to.
package net.minecraft.world.item.crafting;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<SmithingRecipe> f_44113_ = register("smithing");

    private RecipeType() {}

    private static <T extends Recipe<?>> RecipeType<T> register(String id) {
        return Registries.f_256954_.register(new ResourceLocation(id), new RecipeType<>());
    }
}
