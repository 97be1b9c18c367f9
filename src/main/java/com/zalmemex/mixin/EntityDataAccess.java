/*
 * Mixin accessor that lets code cast any Entity to this interface to read its entityData field.
 */
package com.zalmemex.mixin;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Entity.class)
public interface EntityDataAccess {
    @Accessor("entityData")
    SynchedEntityData glowUp$getEntityData();
}
