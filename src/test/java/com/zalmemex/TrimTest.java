/*
 * Exercises the mod's glow and echo trim smithing recipes, their network serializers, the loot
 * pool that adds the glow trim template, and the armour tooltip. The helpers build an iron
 * chestplate whose "Trim" compound names gold and coast, sometimes with one boolean key set. They
 * then place that stack as the base of a three-slot container, behind the glow trim template and
 * an addition item. Every find call builds and reloads a fresh recipe manager from the "data"
 * resources. Several tests call config partway through and then look up, assemble or load again to
 * see the switched behaviour.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Optional;

import com.zalmemex.registry.ModItems;

import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmithingRecipe;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraft.world.level.storage.loot.LootTable;

import org.junit.jupiter.api.Test;

class TrimTest extends GameTest {
    private static ItemStack trimmed() {
        ItemStack armour = new ItemStack(Items.IRON_CHESTPLATE);
        CompoundTag trim = armour.m_41698_("Trim");
        trim.putString("material", "minecraft:gold");
        trim.putString("pattern", "minecraft:coast");
        return armour;
    }

    private static ItemStack flagged(String key) {
        ItemStack armour = trimmed();
        // The flag goes onto an already trimmed stack, so when a test using it sees a refusal, the
        // flag caused it, not a missing trim.
        armour.m_41784_().m_128379_(key, true);
        return armour;
    }

    private static SimpleContainer table(ItemStack base, Item addition) {
        // Slot order is template, base, addition, and the glow trim template sits in slot 0 for
        // the echo recipe too.
        return new SimpleContainer(new ItemStack(ModItems.GLOW_TRIM_TEMPLATE.get()), base, new ItemStack(addition));
    }

    private static RecipeManager recipes() {
        // Each call makes and reloads its own manager, so no recipe state is shared between
        // lookups.
        RecipeManager recipes = new RecipeManager();
        recipes.reload(new ResourceManager("data"));
        return recipes;
    }

    private static Optional<SmithingRecipe> find(SimpleContainer table) {
        // An empty Optional means no loaded recipe of type f_44113_ matches the container.
        return recipes().getRecipeFor(RecipeType.f_44113_, table, new ServerLevel());
    }

    @Test
    void glowTrimRecipeFlagsACopyOfTrimmedArmour() throws Exception {
        ItemStack base = trimmed();
        SimpleContainer table = table(base, Items.f_151056_);
        SmithingRecipe recipe = find(table).orElseThrow();
        assertEquals(new ResourceLocation("glow_up", "glow_trim_smithing"), recipe.m_6423_());
        ItemStack out = recipe.m_5874_(table, RegistryAccess.BUILTIN);
        assertTrue(out.m_41783_().m_128471_("GlowUp_GlowingTrim"));
        // The base still in the table stays unflagged, so assembling builds a separate stack
        // instead of changing the input.
        assertFalse(base.m_41783_().m_128441_("GlowUp_GlowingTrim"));

        // A chestplate with no Trim tag matches nothing, and neither does the already flagged
        // output, so a piece can be made glowing only once.
        assertTrue(find(table(new ItemStack(Items.IRON_CHESTPLATE), Items.f_151056_)).isEmpty());
        assertTrue(find(table(out, Items.f_151056_)).isEmpty());
        // With glowing trims switched off, the lookup fails, and the recipe found earlier still
        // assembles, but to a stack that passes m_41619_.
        config("{\"enableGlowingArmorTrims\": false}");
        assertTrue(find(table).isEmpty());
        assertTrue(recipe.m_5874_(table, RegistryAccess.BUILTIN).m_41619_());
    }

    @Test
    void echoTrimRecipeRefusesGlowingOrEchoedArmourAndMigratesTheLegacyKey() {
        SimpleContainer table = table(trimmed(), Items.ECHO_SHARD);
        SmithingRecipe recipe = find(table).orElseThrow();
        ItemStack out = recipe.m_5874_(table, RegistryAccess.BUILTIN);
        assertTrue(out.m_41783_().m_128471_("GlowUp_EchoTrim"));

        // Echo is refused on an echoed piece and on a glowing one, so this recipe never adds echo
        // on top of glowing.
        assertTrue(find(table(out, Items.ECHO_SHARD)).isEmpty());
        assertTrue(find(table(flagged("GlowUp_GlowingTrim"), Items.ECHO_SHARD)).isEmpty());
        // A stack with the legacy key is refused, and the failed lookup itself rewrites its tag:
        // afterwards the stack holds GlowUp_EchoTrim and no longer the legacy key.
        ItemStack legacy = flagged("glow_up:echo_trim");
        assertTrue(find(table(legacy, Items.ECHO_SHARD)).isEmpty());
        assertTrue(legacy.m_41783_().m_128471_("GlowUp_EchoTrim"));
        assertFalse(legacy.m_41783_().m_128441_("glow_up:echo_trim"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Recipe<?>> void write(RecipeSerializer<T> serializer, FriendlyByteBuf buf, Recipe<?> recipe) {
        serializer.m_6178_(buf, (T) recipe);
    }

    @Test
    void serializersCarryBothRecipesAcrossTheNetworkUnchanged() {
        List<ItemStack> probes = List.of(new ItemStack(ModItems.GLOW_TRIM_TEMPLATE.get()), new ItemStack(Items.IRON_CHESTPLATE),
                new ItemStack(Items.f_151056_), new ItemStack(Items.ECHO_SHARD));
        for (String name : List.of("glow_trim_smithing", "echo_trim_smithing")) {
            SmithingRecipe recipe = (SmithingRecipe) recipes().byKey(new ResourceLocation("glow_up", name)).orElseThrow();
            FriendlyByteBuf buf = new FriendlyByteBuf();
            write(recipe.m_7707_(), buf, recipe);
            // The copy is read back from the same buffer under the original's id, so the checks
            // below compare only what survived the round trip.
            SmithingRecipe copy = (SmithingRecipe) recipe.m_7707_().m_8005_(recipe.m_6423_(), buf);
            assertEquals(recipe.getClass(), copy.getClass());
            for (ItemStack probe : probes) {
                // Every probe goes through all three item checks, and the three results must
                // match, in order, between original and copy.
                assertEquals(List.of(recipe.m_266166_(probe), recipe.m_266343_(probe), recipe.m_266253_(probe)),
                        List.of(copy.m_266166_(probe), copy.m_266343_(probe), copy.m_266253_(probe)));
            }
        }
    }

    @Test
    void templatePoolGoesIntoConfiguredBuiltInTablesAtTheConfiguredChance() throws Exception {
        ResourceLocation shipwreck = new ResourceLocation("minecraft:chests/shipwreck_treasure");
        ResourceLocation igloo = new ResourceLocation("minecraft:chests/igloo_chest");
        ResourceLocation ruin = new ResourceLocation("minecraft:chests/underwater_ruin_big");
        // A fixed seed keeps the rolls repeatable from run to run.
        RandomSource random = RandomSource.create(7L);
        config("{\"glowTrimLootChance\": 1.0}");
        LootDataManager loot = new LootDataManager();
        // Shipwreck and igloo load with the third argument true, the underwater ruin with false;
        // only shipwreck should gain the template, so both the table id and that argument matter.
        loot.load(shipwreck, new LootTable(), true);
        loot.load(igloo, new LootTable(), true);
        loot.load(ruin, new LootTable(), false);
        List<ItemStack> drops = loot.getLootTable(shipwreck).getRandomItems(random);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_150930_(ModItems.GLOW_TRIM_TEMPLATE.get()));
        assertTrue(loot.getLootTable(igloo).getRandomItems(random).isEmpty());
        assertTrue(loot.getLootTable(ruin).getRandomItems(random).isEmpty());

        config("{\"glowTrimLootChance\": 0.0}");
        // The shipwreck table is loaded again after the chance changes, and then 100 rolls from
        // the new table must all come up empty.
        loot.load(shipwreck, new LootTable(), true);
        for (int i = 0; i < 100; i++) assertTrue(loot.getLootTable(shipwreck).getRandomItems(random).isEmpty());
    }

    private static List<String> tooltip(ItemStack stack) {
        // Each line's contents are cast to TranslatableContents, so a line built from literal text
        // throws ClassCastException instead of failing an assertion.
        return stack.getTooltipLines(null, TooltipFlag.NORMAL).stream()
                .map(line -> ((TranslatableContents) line.m_214077_()).m_237508_()).toList();
    }

    @Test
    void armourTooltipPutsTheTrimLineUnderTheName() throws Exception {
        // The glowing line comes right after the item name and before the trim pattern line.
        assertEquals(List.of("item.minecraft.iron_chestplate", "tooltip.glow_up.bioluminescent", "trim_pattern.minecraft.coast"),
                tooltip(flagged("GlowUp_GlowingTrim")));
        ItemStack both = flagged("GlowUp_GlowingTrim");
        both.m_41783_().m_128379_("GlowUp_EchoTrim", true);
        // With both flags set, the second line is the resonant one, so the echo flag takes that
        // place over the glowing one.
        assertEquals("tooltip.glow_up.resonant", tooltip(both).get(1));
        config("{\"enableGlowingArmorTrims\": false}");
        // With glowing trims disabled, the glowing line is dropped and the pattern line stays,
        // even though the stack still carries the flag.
        assertEquals(List.of("item.minecraft.iron_chestplate", "trim_pattern.minecraft.coast"), tooltip(flagged("GlowUp_GlowingTrim")));
    }
}
