/*
 * Smithing recipe that, while the glowingArmorTrims gate is on, accepts a template, base and
 * addition matching its three ingredients and returns the base stack with the GlowUp_GlowingTrim
 * flag set through NBTUtil. m_5818_ checks the three input stacks. m_5874_ works from the base
 * stack alone and repeats the gate, trim and flag checks itself. Its serializer reads the
 * ingredients back through the accessors at the end.
 */
package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.Level;

public final class GlowTrimSmithingRecipe implements SmithingRecipe {
    private final ResourceLocation id;
    /**
     * The template is tested against container index 0, base against index 1 and addition against
     * index 2 in m_5818_.
     */
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;

    public GlowTrimSmithingRecipe(ResourceLocation id, Ingredient template, Ingredient base, Ingredient addition) {
        this.id = id;
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    @Override
    public boolean m_266166_(ItemStack stack) { return template.test(stack); }
    @Override
    public boolean m_266343_(ItemStack stack) { return base.test(stack); }
    @Override
    public boolean m_266253_(ItemStack stack) { return addition.test(stack); }

    @Override
    public boolean m_5818_(Container container, Level level) {
        // Gate off means no match before any stack is read.
        if (!FeatureGates.glowingArmorTrims()) return false;
        ItemStack templateStack = container.m_8020_(0);
        ItemStack baseStack = container.m_8020_(1);
        ItemStack additionStack = container.m_8020_(2);
        if (!this.m_266166_(templateStack) || !this.m_266343_(baseStack) || !this.m_266253_(additionStack)) return false;
        // The base must give a non-empty ArmorTrim.m_266285_ result under the level's m_9598_
        // registries, even if the base ingredient accepts it.
        if (ArmorTrim.m_266285_(level.m_9598_(), baseStack).isEmpty()) return false;
        // Only the glowing flag blocks a match, so a piece that already carries GlowUp_EchoTrim
        // can still take this recipe and end up with both flags.
        if (NBTUtil.isGlowing(baseStack.m_41783_(), "GlowUp_GlowingTrim")) return false;
        return true;
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess access) {
        if (!FeatureGates.glowingArmorTrims()) return ItemStack.f_41583_;
        ItemStack baseStack = container.m_8020_(1);
        if (baseStack.m_41619_()) return ItemStack.f_41583_;
        if (ArmorTrim.m_266285_(access, baseStack).isEmpty()) return ItemStack.f_41583_;
        if (NBTUtil.isGlowing(baseStack.m_41783_(), "GlowUp_GlowingTrim")) return ItemStack.f_41583_;
        ItemStack out = baseStack.m_41777_();
        // The flag lands in out's tag from m_41784_; everything else on out stays as m_41777_
        // produced it from the base.
        CompoundTag tag = out.m_41784_();
        NBTUtil.setGlowing(tag, "GlowUp_GlowingTrim", true);
        return out;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess access) { return ItemStack.f_41583_; }
    @Override
    public ResourceLocation m_6423_() { return id; }
    @Override
    public RecipeSerializer<?> m_7707_() { return ModRecipes.GLOW_TRIM_SMITHING_SERIALIZER.get(); }
    @Override
    public RecipeType<?> m_6671_() { return RecipeType.f_44113_; }

    public Ingredient template() { return template; }
    public Ingredient base() { return base; }
    public Ingredient addition() { return addition; }
}
