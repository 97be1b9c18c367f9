// Stand-in for Minecraft's BuiltInRegistries: the item registry by the name the mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry<Item> f_257033_ = Registries.f_256913_;

    private BuiltInRegistries() {}
}
