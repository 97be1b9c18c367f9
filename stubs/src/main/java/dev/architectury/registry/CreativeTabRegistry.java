// Stand-in for Architectury's CreativeTabRegistry: makes a creative tab and adds item generators to it.
package dev.architectury.registry;

import java.util.function.Supplier;

import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public final class CreativeTabRegistry {
    private CreativeTabRegistry() {}

    public static CreativeModeTab create(Component title, Supplier<ItemStack> icon) { return new CreativeModeTab(title, icon); }

    public static void modify(RegistrySupplier<CreativeModeTab> tab, CreativeModeTab.DisplayItemsGenerator generator) {
        tab.get().addGenerator(generator);
    }
}
