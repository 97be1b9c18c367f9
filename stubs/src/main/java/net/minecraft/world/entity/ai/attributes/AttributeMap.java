// Stand-in for Minecraft's AttributeMap: a living entity's attributes (none are used here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
