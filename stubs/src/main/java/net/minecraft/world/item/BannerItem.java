// Stand-in for Minecraft's BannerItem: a banner whose tooltip lists its patterns.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;

public class BannerItem extends Item {
    public BannerItem(Item.Properties properties) { super(properties); }

    @Override
    public void appendHoverText(ItemStack stack, List<Component> lines, TooltipFlag flag) {
        CompoundTag blockEntityTag = stack.m_41737_("BlockEntityTag");
        if (blockEntityTag == null) return;
        ListTag patterns = blockEntityTag.m_128437_("Patterns", 10);
        // Lists every pattern, whereas the game's banner tooltip stops after six.
        for (int i = 0; i < patterns.size(); i++) {
            CompoundTag pattern = patterns.m_128728_(i);
            lines.add(Component.m_237115_("block.minecraft.banner." + pattern.getString("Pattern") + "." + pattern.getString("Color")));
        }
    }
}
