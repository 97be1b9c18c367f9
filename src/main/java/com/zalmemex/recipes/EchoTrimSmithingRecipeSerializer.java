/*
 * Converts EchoTrimSmithingRecipe between JSON, network buffer and object form, carrying only the
 * three ingredients. The recipe id is always supplied by the caller and never written to the
 * buffer. m_8005_ must read the ingredients in the same template, base, addition order that
 * m_6178_ writes them, or they would shift between fields.
 */
package com.zalmemex.recipes;

import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public final class EchoTrimSmithingRecipeSerializer implements RecipeSerializer<EchoTrimSmithingRecipe> {
    @Override
    public EchoTrimSmithingRecipe m_6729_(ResourceLocation id, JsonObject json) {
        // Each of the keys "template", "base" and "addition" is fetched with GsonHelper.m_289747_
        // and turned into an Ingredient by Ingredient.m_43917_.
        Ingredient template = Ingredient.m_43917_(GsonHelper.m_289747_(json, "template"));
        Ingredient base = Ingredient.m_43917_(GsonHelper.m_289747_(json, "base"));
        Ingredient addition = Ingredient.m_43917_(GsonHelper.m_289747_(json, "addition"));
        return new EchoTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public EchoTrimSmithingRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        Ingredient template = Ingredient.m_43940_(buf);
        Ingredient base = Ingredient.m_43940_(buf);
        Ingredient addition = Ingredient.m_43940_(buf);
        return new EchoTrimSmithingRecipe(id, template, base, addition);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, EchoTrimSmithingRecipe recipe) {
        recipe.template().m_43923_(buf);
        recipe.base().m_43923_(buf);
        recipe.addition().m_43923_(buf);
    }
}
