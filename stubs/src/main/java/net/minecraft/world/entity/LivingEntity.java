// Stand-in for Minecraft's LivingEntity: hands and effect instances that count down as it ticks.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private final AttributeMap attributes = new AttributeMap();

    protected LivingEntity(Level level) { super(level); }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.f_41583_); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /** getMainHandItem */
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    /** getOffhandItem */
    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    /** getEffect */
    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }

    /** addEffect: a weaker or shorter instance of an effect already active is refused. */
    public boolean m_7292_(MobEffectInstance instance) {
        MobEffectInstance old = effects.get(instance.m_19544_());
        // A weaker instance is dropped even when it lasts longer; the game keeps it hidden under
        // the stronger one.
        if (old != null && (instance.m_19564_() < old.m_19564_()
                || (instance.m_19564_() == old.m_19564_() && instance.m_19557_() <= old.m_19557_()))) {
            return false;
        }
        m_147207_(instance, null);
        return true;
    }

    /** forceAddEffect: puts the instance in place of any active one of its effect, with no checks. */
    public void m_147207_(MobEffectInstance instance, Entity source) {
        MobEffectInstance old = effects.put(instance.m_19544_(), instance);
        if (old != null) instance.m_19544_().m_6386_(this, attributes, old.m_19564_());
        instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = effects.remove(effect);
        if (removed != null) effect.m_6386_(this, attributes, removed.m_19564_());
        return removed != null;
    }

    /** removeAllEffects: as in the game, each effect's end hook runs before the walk takes it out of the live map. */
    public boolean m_21219_() {
        Iterator<MobEffectInstance> walk = effects.values().iterator();
        boolean any = !effects.isEmpty();
        while (walk.hasNext()) {
            MobEffectInstance instance = walk.next();
            instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
            walk.remove();
        }
        return any;
    }

    /**
     * As in the game, the live map is walked; when an end hook changes the map, the walk breaks and
     * the game drops the rest of it for this tick.
     */
    @Override
    public void tick() {
        Iterator<MobEffectInstance> walk = effects.values().iterator();
        try {
            while (walk.hasNext()) {
                MobEffectInstance instance = walk.next();
                if (!instance.tickDown()) {
                    walk.remove();
                    instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
                }
            }
        } catch (ConcurrentModificationException broken) {
        }
    }
}
