// Stand-in for Minecraft's MobEffect: an effect type, told when an instance starts and ends.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MobEffect {
    /** The category and colour only show in the game's inventory screen. */
    public MobEffect(MobEffectCategory category, int color) {}

    /** addAttributeModifiers: the effect starts on the entity. */
    public void m_6385_(LivingEntity entity, AttributeMap attributes, int amplifier) {}

    /** removeAttributeModifiers: the effect ends on the entity. */
    public void m_6386_(LivingEntity entity, AttributeMap attributes, int amplifier) {}
}
