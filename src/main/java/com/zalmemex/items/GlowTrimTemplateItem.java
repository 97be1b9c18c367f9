/*
 * Smithing template item for the glow trim whose tooltip texts and empty-slot icons are all fixed
 * static values, handed to the vanilla SmithingTemplateItem constructor in the order it expects.
 */
package com.zalmemex.items;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * Smithing template for the glow trim.
 */
public class GlowTrimTemplateItem extends SmithingTemplateItem {
    /**
     * Tooltip lines come from the mod's translation keys. The two summary lines are blue and the
     * upgrade description is gray, while the slot descriptions keep default styling.
     */
    private static final Component APPLIES_TO = Component.m_237115_("item.glow_up.glow_trim_template.applies_to").m_130940_(ChatFormatting.BLUE);
    private static final Component INGREDIENTS = Component.m_237115_("item.glow_up.glow_trim_template.ingredients").m_130940_(ChatFormatting.BLUE);
    private static final Component UPGRADE_DESCRIPTION = Component.m_237115_("item.glow_up.glow_trim_template.upgrade_description").m_130940_(ChatFormatting.GRAY);
    private static final Component BASE_SLOT_DESCRIPTION = Component.m_237115_("item.glow_up.glow_trim_template.base_slot_description");
    private static final Component ADDITIONS_SLOT_DESCRIPTION = Component.m_237115_("item.glow_up.glow_trim_template.additions_slot_description");
    /**
     * Vanilla armor-slot outlines shown in the empty base slot, one for each of the four armor
     * pieces.
     */
    private static final List<ResourceLocation> EMPTY_BASE_SLOT_TEXTURES = List.of(
            new ResourceLocation("minecraft", "item/empty_armor_slot_helmet"),
            new ResourceLocation("minecraft", "item/empty_armor_slot_chestplate"),
            new ResourceLocation("minecraft", "item/empty_armor_slot_leggings"),
            new ResourceLocation("minecraft", "item/empty_armor_slot_boots")
    );
    /**
     * The additions slot shows only the vanilla ingot outline.
     */
    private static final List<ResourceLocation> EMPTY_ADDITIONS_SLOT_TEXTURES = List.of(
            new ResourceLocation("minecraft", "item/empty_slot_ingot")
    );

    public GlowTrimTemplateItem() {
        super(APPLIES_TO, INGREDIENTS, UPGRADE_DESCRIPTION, BASE_SLOT_DESCRIPTION, ADDITIONS_SLOT_DESCRIPTION, EMPTY_BASE_SLOT_TEXTURES, EMPTY_ADDITIONS_SLOT_TEXTURES);
    }
}
