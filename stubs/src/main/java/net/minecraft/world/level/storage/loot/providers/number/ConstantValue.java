// Stand-in for Minecraft's ConstantValue: a fixed number of loot rolls.
package net.minecraft.world.level.storage.loot.providers.number;

public class ConstantValue {
    private final float value;

    private ConstantValue(float value) { this.value = value; }

    /** exactly */
    public static ConstantValue m_165692_(float value) { return new ConstantValue(value); }

    public int getInt() { return Math.round(value); }
}
