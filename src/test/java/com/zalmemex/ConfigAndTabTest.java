/*
 * Checks the config file and the gates it drives: defaults are written to disk, values apply on
 * reload, out-of-range values are corrected and saved back, a malformed file is backed up, bad
 * loot table ids are skipped, and the creative tab follows the gates. config() writes glow_up.json
 * and reloads it, and GameTest deletes the file and saves defaults after each test.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotions;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;

import org.junit.jupiter.api.Test;

class ConfigAndTabTest extends GameTest {
    @Test
    void configFileHoldsDefaultsAndGatesFollowReload() throws Exception {
        JsonObject saved = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
        assertTrue(saved.get("enableGlowTorch").getAsBoolean());
        assertEquals(15, saved.get("glowTorchLightLevel").getAsInt());

        assertEquals(15, ModBlocks.GLOW_TORCH.get().m_49966_().getLightEmission());
        config("{\"enableGlowTorch\": false}");
        assertEquals(0, ModBlocks.GLOW_TORCH.get().m_49966_().getLightEmission());
        config("{\"glowTorchLightLevel\": 9}");
        assertEquals(9, ModBlocks.GLOW_TORCH_WALL.get().m_49966_().getLightEmission());
    }

    /**
     * In this trace frequency 2.0 becomes 0.5, NaN chance 0.10, paste light 20 becomes 8, torch
     * light -1 becomes 15, radius -4 becomes 0, and a null table list becomes empty.
     */
    @Test
    void outOfRangeValuesAreClampedOrResetAndWrittenBack() throws Exception {
        config("{\"echoTrimPulseFrequency\": 2.0, \"glowTrimLootChance\": NaN, \"glowPasteLightLevel\": 20,"
                + " \"glowTorchLightLevel\": -1, \"glowPasteRevealRadius\": -4, \"glowTrimLootTables\": null}");
        GlowUpConfig.Config c = GlowUpConfig.get();
        assertEquals(List.of(0.5, 0.10, 8, 15, 0, List.of()),
                List.of(c.echoTrimPulseFrequency, c.glowTrimLootChance, c.glowPasteLightLevel, c.glowTorchLightLevel,
                        c.glowPasteRevealRadius, c.glowTrimLootTables));
        // Frequency 0 is saved as 0.001 and chance 3 as 1.0, so save writes the corrected values
        // rather than the raw input.
        config("{\"echoTrimPulseFrequency\": 0, \"glowTrimLootChance\": 3}");
        GlowUpConfig.save();
        JsonObject saved = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
        assertEquals(0.001, saved.get("echoTrimPulseFrequency").getAsDouble());
        assertEquals(1.0, saved.get("glowTrimLootChance").getAsDouble());
    }

    /**
     * The text still says enableGlowTorch false, but true is read, so the whole file is dropped.
     * The backup keeps the exact text; deleting it stops a later run's findFirst from picking up
     * this file.
     */
    @Test
    void brokenFileIsBackedUpAndDefaultsUsed() throws Exception {
        config("{\"enableGlowTorch\": false, broken");
        assertTrue(GlowUpConfig.get().enableGlowTorch);
        try (Stream<Path> files = Files.list(configFile().getParent())) {
            Path backup = files.filter(f -> f.getFileName().toString().startsWith("glow_up.broken-")).findFirst().orElseThrow();
            assertEquals("{\"enableGlowTorch\": false, broken", Files.readString(backup));
            Files.delete(backup);
        }
    }

    /**
     * The unparseable entry and the blank one are skipped, and the valid id still matches, so one
     * bad entry does not discard the list.
     */
    @Test
    void lootTableIdsThatDoNotParseAreSkipped() throws Exception {
        config("{\"glowTrimLootTables\": [\"Not An Id!\", \" \", \"minecraft:chests/igloo_chest\"]}");
        assertTrue(GlowUpConfig.get().isGlowTrimLootTable(new ResourceLocation("minecraft:chests/igloo_chest")));
    }

    /**
     * Fifteen entries are three items plus four forms times three potions. Forms run in the outer
     * loop, so indexes 3 to 5 hold the first form with REVEALING, REVEALING_LONG and
     * REVEALING_STRONG, and index 14 holds the last form with REVEALING_STRONG.
     */
    @Test
    void creativeTabShowsEachEntryWhileItsGateIsOn() throws Exception {
        List<ItemStack> all = ModCreativeTabs.GLOW_UP_TAB.get().buildContents(Set.of(), false);
        assertEquals(15, all.size());
        assertEquals(List.of(ModItems.GLOW_TORCH_ITEM.get(), ModItems.GLOW_PASTE_ITEM.get(), ModItems.GLOW_TRIM_TEMPLATE.get()),
                all.subList(0, 3).stream().map(ItemStack::m_41720_).toList());
        int i = 3;
        for (Item form : List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_, Items.f_42738_)) {
            for (Potion potion : List.of(ModPotions.REVEALING.get(), ModPotions.REVEALING_LONG.get(), ModPotions.REVEALING_STRONG.get())) {
                assertTrue(all.get(i).m_150930_(form));
                assertEquals(potion, PotionUtils.getPotion(all.get(i++)));
            }
        }

        // Switching off these three gates leaves only the paste item.
        config("{\"enableGlowTorch\": false, \"enableGlowingArmorTrims\": false, \"enableRevealingPotion\": false}");
        assertEquals(List.of(ModItems.GLOW_PASTE_ITEM.get()),
                ModCreativeTabs.GLOW_UP_TAB.get().buildContents(Set.of(), false).stream().map(ItemStack::m_41720_).toList());
    }
}
