/*
 * Checks, after GameTest's boot, that the mod's registrations, brewing mixes, render layers and
 * sheep interface are all in place. Registry entries are counted per registry, each mix is brewed
 * through PotionBrewing.mix, and the layer map and a new sheep are inspected.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotions;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

import org.junit.jupiter.api.Test;

class LoadTest extends GameTest {
    @Test
    void loaderRegistersEverythingAndAppliesTheMixins() {
        // Counts ids under the glow_up namespace per registry name; the map must match exactly, so
        // any added or removed registration changes this expectation.
        Map<String, Long> registered = new java.util.TreeMap<>();
        for (Registry<?> registry : Registry.ALL) {
            registry.entries().keySet().stream().filter(id -> id.getNamespace().equals("glow_up"))
                    .forEach(id -> registered.merge(registry.name(), 1L, Long::sum));
        }
        assertEquals(Map.of("block", 4L, "item", 3L, "mob_effect", 1L, "potion", 3L, "recipe_serializer", 2L,
                "block_entity_type", 1L, "creative_mode_tab", 1L), registered);

        // Items.f_42451_ turns the base or the strong potion into the long one, and Items.f_42525_
        // turns the base or the long potion into the strong one.
        assertBrews(Potions.f_43602_, Items.f_151056_, ModPotions.REVEALING.get());
        assertBrews(ModPotions.REVEALING.get(), Items.f_42451_, ModPotions.REVEALING_LONG.get());
        assertBrews(ModPotions.REVEALING.get(), Items.f_42525_, ModPotions.REVEALING_STRONG.get());
        assertBrews(ModPotions.REVEALING_LONG.get(), Items.f_42525_, ModPotions.REVEALING_STRONG.get());
        assertBrews(ModPotions.REVEALING_STRONG.get(), Items.f_42451_, ModPotions.REVEALING_LONG.get());

        // Only the two torches and the paste have layers, in this order, although four blocks are
        // registered.
        assertEquals(List.of(ModBlocks.GLOW_TORCH.get(), ModBlocks.GLOW_TORCH_WALL.get(), ModBlocks.GLOW_PASTE.get()),
                List.copyOf(ItemBlockRenderTypes.layers().keySet()));
        // A plain new sheep must implement GlowInkSheepAccess.
        assertInstanceOf(GlowInkSheepAccess.class, new Sheep(new ServerLevel()));
    }

    /**
     * The reagent is mixed into an Items.f_42589_ stack built by PotionUtils.m_43549_ with the
     * source potion; the result must stay that item and carry the target potion.
     */
    private static void assertBrews(Potion from, Item reagent, Potion to) {
        ItemStack brewed = PotionBrewing.mix(new ItemStack(reagent), PotionUtils.m_43549_(new ItemStack(Items.f_42589_), from));
        assertTrue(brewed.m_150930_(Items.f_42589_));
        assertEquals(to, PotionUtils.getPotion(brewed));
    }
}
