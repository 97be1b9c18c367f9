// Stand-in for Minecraft's Item: an item type, its use on a block and its tooltip lines.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.context.BlockPlaceContext;

public class Item {
    public Item(Properties properties) {}

    /** Using the item on a block face; true when that did something. */
    public boolean useOn(BlockPlaceContext context) { return false; }

    public void appendHoverText(ItemStack stack, List<Component> lines, TooltipFlag flag) {}

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.getNamespace() + "." + id.m_135815_();
    }

    public static class Properties {
    }
}
