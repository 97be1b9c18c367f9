// Stand-in for Minecraft's ThrownPotion: a thrown potion that breaks where it hits.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class ThrownPotion extends Entity {
    private final ItemStack item;

    public ThrownPotion(Level level, ItemStack item) {
        super(level);
        this.item = item;
    }

    /** getItem */
    public ItemStack m_7846_() { return item; }

    /** The potion breaks: its effects reach the living entities within four blocks of a hit block. */
    public void onHit(HitResult result) {
        if (result instanceof BlockHitResult hit) {
            for (LivingEntity entity : m_9236_().m_45976_(LivingEntity.class, new AABB(hit.m_82425_()).m_82400_(4))) {
                for (MobEffectInstance effect : PotionUtils.m_43547_(item)) {
                    // Full duration in this stub; the game shortens it with distance from the
                    // splash.
                    entity.m_7292_(new MobEffectInstance(effect.m_19544_(), effect.m_19557_(), effect.m_19564_()));
                }
            }
        }
        discard();
    }
}
