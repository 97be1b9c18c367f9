// Stand-in for Minecraft's Registries: the game's registries, by the names the mod uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Minecraft's Registries holds ResourceKeys that name the registries; this stub holds the Registry
 * objects themselves, which BuiltInRegistries reuses.
 */
public final class Registries {
    public static final Registry<Block> f_256747_ = new Registry<>("block");
    public static final Registry<Item> f_256913_ = new Registry<>("item");
    public static final Registry<Enchantment> f_256762_ = new Registry<>("enchantment");
    public static final Registry<MobEffect> f_256929_ = new Registry<>("mob_effect");
    public static final Registry<Potion> f_256973_ = new Registry<>("potion");
    public static final Registry<RecipeSerializer<?>> f_256764_ = new Registry<>("recipe_serializer");
    public static final Registry<RecipeType<?>> f_256954_ = new Registry<>("recipe_type");
    public static final Registry<BlockEntityType<?>> f_256922_ = new Registry<>("block_entity_type");
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>("creative_mode_tab");

    private Registries() {}
}
