/*
 * Declares three items in the "glow_up" item register. None is gated here, so turning off a
 * feature only removes it from the creative tab.
 */
package com.zalmemex.registry;

import com.zalmemex.items.GlowTorchItem;
import com.zalmemex.items.GlowTrimTemplateItem;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create("glow_up", Registries.f_256913_);

    /**
     * Receives both the standing and the wall torch blocks; the ModBlocks suppliers are resolved
     * by get() only when this supplier runs.
     */
    public static final RegistrySupplier<Item> GLOW_TORCH_ITEM = ITEMS.register("glow_torch",
        () -> new GlowTorchItem(ModBlocks.GLOW_TORCH.get(), ModBlocks.GLOW_TORCH_WALL.get(), new Item.Properties())
    );

    public static final RegistrySupplier<Item> GLOW_PASTE_ITEM = ITEMS.register("glow_paste",
        () -> new BlockItem(ModBlocks.GLOW_PASTE.get(), new Item.Properties())
    );

    /**
     * No properties are passed here; GlowTrimTemplateItem builds its own.
     */
    public static final RegistrySupplier<Item> GLOW_TRIM_TEMPLATE = ITEMS.register("glow_trim_template",
        () -> new GlowTrimTemplateItem()
    );

    public static void init() {
        ITEMS.register();
    }
}
