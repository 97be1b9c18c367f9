// Stand-in for Minecraft's Sheep: a living entity with a synced sheared flag that it saves.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Sheep extends LivingEntity {
    /**
     * A Boolean of its own; Minecraft's Sheep keeps sheared as one bit of a byte it shares with
     * the wool colour.
     */
    private static final EntityDataAccessor<Boolean> SHEARED = SynchedEntityData.m_135353_(Sheep.class, EntityDataSerializers.f_135035_);

    public Sheep(Level level) { super(level); }

    @Override
    protected void defineSynchedData() {
        super.defineSynchedData();
        getEntityData().m_135372_(SHEARED, false);
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.m_128379_("Sheared", isSheared());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        setSheared(tag.m_128471_("Sheared"));
    }

    public boolean isSheared() { return getEntityData().m_135370_(SHEARED); }

    public void setSheared(boolean sheared) { getEntityData().m_135381_(SHEARED, sheared); }
}
