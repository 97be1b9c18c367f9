/*
 * Registers one creative tab and fills its contents from a callback that depends on feature gates.
 * init registers the tab, then gives CreativeTabRegistry.modify that callback for GLOW_UP_TAB. The
 * callback lists each mod item whose gate is on. Only with the revealingPotion gate on does it
 * then add twelve potion stacks: the three ModPotions entries on each of four base items.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create("glow_up", Registries.f_279569_);

    /**
     * Title comes from the translation key "itemGroup.glow_up"; the icon supplier builds a new
     * stack of Items.f_151056_ each time it is called.
     */
    public static final RegistrySupplier<CreativeModeTab> GLOW_UP_TAB = CREATIVE_TABS.register("glow_up",
        () -> CreativeTabRegistry.create(
            Component.m_237115_("itemGroup.glow_up"),
            () -> new ItemStack(Items.f_151056_)
        )
    );

    public static void init() {
        CREATIVE_TABS.register();
        
        // Gates are read when the callback runs, not in init, so the listed entries follow the
        // gate values at that moment.
        CreativeTabRegistry.modify(GLOW_UP_TAB, (flags, output, hasPermissions) -> {
            // An item is listed only when its own gate is on; it stays registered in ModItems
            // either way.
            if (FeatureGates.glowTorch()) {
                output.m_246326_(ModItems.GLOW_TORCH_ITEM.get());
            }
            if (FeatureGates.glowPaste()) {
                output.m_246326_(ModItems.GLOW_PASTE_ITEM.get());
            }
            // Only the glowing trim template is listed; no entry in this callback depends on
            // echoArmorTrims.
            if (FeatureGates.glowingArmorTrims()) {
                output.m_246326_(ModItems.GLOW_TRIM_TEMPLATE.get());
            }

            // Everything below is potion stacks, so one early return skips all twelve when this
            // gate is off.
            if (!FeatureGates.revealingPotion()) return;

            // Potion entries are built as stacks because each needs PotionUtils.m_43549_ applied
            // with a ModPotions entry, and they are added with m_246342_, while the plain items
            // above use m_246326_.
            ItemStack revealingPotion = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(revealingPotion, ModPotions.REVEALING.get());
            output.m_246342_(revealingPotion);

            ItemStack revealingPotionLong = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(revealingPotionLong, ModPotions.REVEALING_LONG.get());
            output.m_246342_(revealingPotionLong);

            ItemStack revealingPotionStrong = new ItemStack(Items.f_42589_);
            PotionUtils.m_43549_(revealingPotionStrong, ModPotions.REVEALING_STRONG.get());
            output.m_246342_(revealingPotionStrong);

            // Same three potions in the same order, base, LONG, STRONG, now on Items.f_42736_.
            ItemStack splashRevealing = new ItemStack(Items.f_42736_);
            PotionUtils.m_43549_(splashRevealing, ModPotions.REVEALING.get());
            output.m_246342_(splashRevealing);

            ItemStack splashRevealingLong = new ItemStack(Items.f_42736_);
            PotionUtils.m_43549_(splashRevealingLong, ModPotions.REVEALING_LONG.get());
            output.m_246342_(splashRevealingLong);

            ItemStack splashRevealingStrong = new ItemStack(Items.f_42736_);
            PotionUtils.m_43549_(splashRevealingStrong, ModPotions.REVEALING_STRONG.get());
            output.m_246342_(splashRevealingStrong);

            // The three potions again, on Items.f_42739_.
            ItemStack lingeringRevealing = new ItemStack(Items.f_42739_);
            PotionUtils.m_43549_(lingeringRevealing, ModPotions.REVEALING.get());
            output.m_246342_(lingeringRevealing);

            ItemStack lingeringRevealingLong = new ItemStack(Items.f_42739_);
            PotionUtils.m_43549_(lingeringRevealingLong, ModPotions.REVEALING_LONG.get());
            output.m_246342_(lingeringRevealingLong);

            ItemStack lingeringRevealingStrong = new ItemStack(Items.f_42739_);
            PotionUtils.m_43549_(lingeringRevealingStrong, ModPotions.REVEALING_STRONG.get());
            output.m_246342_(lingeringRevealingStrong);

            // Last group of three, on Items.f_42738_, making twelve stacks in all.
            ItemStack arrowRevealing = new ItemStack(Items.f_42738_);
            PotionUtils.m_43549_(arrowRevealing, ModPotions.REVEALING.get());
            output.m_246342_(arrowRevealing);

            ItemStack arrowRevealingLong = new ItemStack(Items.f_42738_);
            PotionUtils.m_43549_(arrowRevealingLong, ModPotions.REVEALING_LONG.get());
            output.m_246342_(arrowRevealingLong);

            ItemStack arrowRevealingStrong = new ItemStack(Items.f_42738_);
            PotionUtils.m_43549_(arrowRevealingStrong, ModPotions.REVEALING_STRONG.get());
            output.m_246342_(arrowRevealingStrong);

        });
    }
}
