// Stand-in for Minecraft's ArmorItem: armour whose tooltip names its trim.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.armortrim.ArmorTrim;

public class ArmorItem extends Item {
    public ArmorItem(Item.Properties properties) { super(properties); }

    @Override
    public void appendHoverText(ItemStack stack, List<Component> lines, TooltipFlag flag) {
        // Adds only a pattern line; the game's trim tooltip also has an upgrade heading and the
        // material's name.
        ArmorTrim.m_266285_(RegistryAccess.BUILTIN, stack)
                .ifPresent(trim -> lines.add(Component.m_237115_("trim_pattern." + trim.pattern().replace(':', '.'))));
    }
}
