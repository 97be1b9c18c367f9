package com.zalmemex.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Having this effect also gives a hidden copy of MobEffects.f_19619_ for the same duration, and
 * the copy ends on the entity's next effect tick when this effect ends.
 */
public class RevealingPotionEffect extends MobEffect {

    public RevealingPotionEffect() {
        super(MobEffectCategory.BENEFICIAL, 65535); // Cyan (0x00FFFF)
    }

    @Override
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(entity, attributeMap, amplifier);
        // Reads this effect's live instance so the paired effect gets its remaining duration, not
        // a fixed one.
        MobEffectInstance revealing = entity.m_21124_(this);
        if (revealing != null) {
            entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, revealing.m_19557_(), 0, false, false, true));
        }
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(entity, attributeMap, amplifier);
        // Ends the paired effect even if it came from some other source. The entity may be walking
        // its effects right now, so the copy is cut to one tick in place instead of removed.
        if (entity.m_21124_(MobEffects.f_19619_) != null) {
            entity.m_147207_(new MobEffectInstance(MobEffects.f_19619_, 1, 0, false, false, true), null);
        }
    }
}
