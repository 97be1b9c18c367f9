// Stand-in for Minecraft's Items: the game's items that the mod and its tests use.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    public static final Item f_151056_ = register("glow_ink_sac", new Item(new Item.Properties()));
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
    public static final Item NETHER_WART = register("nether_wart", new Item(new Item.Properties()));
    public static final Item f_42589_ = register("potion", new Item(new Item.Properties()));
    public static final Item f_42736_ = register("splash_potion", new Item(new Item.Properties()));
    public static final Item f_42739_ = register("lingering_potion", new Item(new Item.Properties()));
    public static final Item f_42738_ = register("tipped_arrow", new Item(new Item.Properties()));
    public static final Item f_42460_ = register("brick", new Item(new Item.Properties()));
    public static final Item f_271478_ = register("decorated_pot", new Item(new Item.Properties()));
    public static final Item ECHO_SHARD = register("echo_shard", new Item(new Item.Properties()));
    /**
     * Built without an armour material or slot, unlike the game's iron chestplate.
     */
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new ArmorItem(new Item.Properties()));
    public static final Item WHITE_BANNER = register("white_banner", new BannerItem(new Item.Properties()));
    public static final Item RED_DYE = register("red_dye", new DyeItem("red", new Item.Properties()));

    static {
        for (String pattern : List.of("angler", "archer", "arms_up", "blade", "brewer", "burn", "danger", "explorer",
                "friend", "heart", "heartbreak", "howl", "miner", "mourner", "plenty", "prize", "sheaf", "shelter",
                "skull", "snort")) {
            // These sherds get no static fields here, unlike the game's Items, so they are found
            // only through the registry.
            register(pattern + "_pottery_sherd", new Item(new Item.Properties()));
        }
    }

    private Items() {}

    private static Item register(String id, Item item) {
        return Registries.f_256913_.register(new ResourceLocation(id), item);
    }
}
