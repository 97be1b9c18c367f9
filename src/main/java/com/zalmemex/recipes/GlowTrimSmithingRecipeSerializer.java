/*
 * Converts GlowTrimSmithingRecipe between JSON, network buffer and object form, carrying only the
 * three ingredients. The id always comes from the caller and is never written to the buffer.
 * Reading in m_8005_ must follow the template, base, addition order that m_6178_ writes, or
 * ingredients would swap fields.
 */
package com.zalmemex.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class GlowTrimSmithingRecipeSerializer implements RecipeSerializer<GlowTrimSmithingRecipe> {
    @Override
    public GlowTrimSmithingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        // Keys "template", "base" and "addition" are each fetched with GsonHelper.m_289747_ and
        // parsed by Ingredient.m_43917_.
        Ingredient template = Ingredient.m_43917_(GsonHelper.m_289747_(json, "template"));
        Ingredient base = Ingredient.m_43917_(GsonHelper.m_289747_(json, "base"));
        Ingredient addition = Ingredient.m_43917_(GsonHelper.m_289747_(json, "addition"));
        return new GlowTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public GlowTrimSmithingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        Ingredient template = Ingredient.m_43940_(buf);
        Ingredient base = Ingredient.m_43940_(buf);
        Ingredient addition = Ingredient.m_43940_(buf);
        return new GlowTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, GlowTrimSmithingRecipe recipe) {
        recipe.template().m_43923_(buf);
        recipe.base().m_43923_(buf);
        recipe.addition().m_43923_(buf);
    }
}
