// Stand-in for Minecraft's Entity: a thing in a level with a position, synced data and saved data.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.level.Level;

public abstract class Entity {
    private final Level level;
    private final SynchedEntityData entityData;
    private double x;
    private double y;
    private double z;
    private boolean glowingTag;

    protected Entity(Level level) {
        this.level = level;
        this.entityData = new SynchedEntityData();
        defineSynchedData();
    }

    protected void defineSynchedData() {}

    public SynchedEntityData getEntityData() { return entityData; }

    /** level */
    public Level m_9236_() { return level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    /** setGlowingTag */
    public void m_146915_(boolean glowing) { glowingTag = glowing; }

    public void tick() {}

    public void discard() { level.removeEntity(this); }

    protected void addAdditionalSaveData(CompoundTag tag) {}

    protected void readAdditionalSaveData(CompoundTag tag) {}

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Saves only Glowing, and writes it even when false; Minecraft also saves position,
        // motion, id and more, and writes Glowing only when set.
        tag.m_128379_("Glowing", glowingTag);
        addAdditionalSaveData(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        glowingTag = tag.m_128471_("Glowing");
        readAdditionalSaveData(tag);
    }
}
