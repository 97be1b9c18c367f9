// Stand-in for Minecraft's DyeItem: a dye of one colour.
package net.minecraft.world.item;

public class DyeItem extends Item {
    private final String color;

    public DyeItem(String color, Item.Properties properties) {
        super(properties);
        this.color = color;
    }

    public String getDyeColor() { return color; }
}
