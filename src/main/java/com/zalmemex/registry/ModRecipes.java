/*
 * Declares deferred registers in the "glow_up" namespace for recipe serializers and recipe types,
 * and queues the glow and echo trim smithing serializers on the serializer register. Entries are
 * only submitted when init() calls register() on both registers.
 */
package com.zalmemex.registry;

import com.zalmemex.recipes.EchoTrimSmithingRecipeSerializer;
import com.zalmemex.recipes.GlowTrimSmithingRecipeSerializer;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create("glow_up", Registries.f_256764_);
    /**
     * No recipe types are queued on this register in the code shown, so its register() call in
     * init() submits nothing.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES =
            DeferredRegister.create("glow_up", Registries.f_256954_);

    /**
     * The lambda defers constructing the serializer until the register is submitted; get() on this
     * supplier yields the registered instance.
     */
    public static final RegistrySupplier<RecipeSerializer<?>> GLOW_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("glow_trim_smithing", () -> new GlowTrimSmithingRecipeSerializer());

    public static final RegistrySupplier<RecipeSerializer<?>> ECHO_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register("echo_trim_smithing", () -> new EchoTrimSmithingRecipeSerializer());

    public static void init() {
        RECIPE_SERIALIZERS.register();
        RECIPE_TYPES.register();
    }

    public static void registerRecipes() {
    }
}
