// Stand-in for Minecraft's SmithingTemplateItem: a template whose tooltip says what it upgrades.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SmithingTemplateItem extends Item {
    private final Component appliesTo;
    private final Component ingredients;
    private final Component upgradeDescription;

    public SmithingTemplateItem(Component appliesTo, Component ingredients, Component upgradeDescription,
                                Component baseSlotDescription, Component additionsSlotDescription,
                                List<ResourceLocation> baseSlotEmptyIcons, List<ResourceLocation> additionalSlotEmptyIcons) {
        super(new Item.Properties());
        this.appliesTo = appliesTo;
        this.ingredients = ingredients;
        this.upgradeDescription = upgradeDescription;
    }

    @Override
    public void appendHoverText(ItemStack stack, List<Component> lines, TooltipFlag flag) {
        // The game puts a blank line and applies-to and ingredients headings among these; this
        // stub adds only the three texts.
        lines.add(upgradeDescription);
        lines.add(appliesTo);
        lines.add(ingredients);
    }
}
