/*
 * Declares the block entity type register under the "glow_up" namespace with one temporary light
 * entry, and init hooks it in.
 */
package com.zalmemex.registry;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create("glow_up", Registries.f_256922_);

    /**
     * The supplier resolves ModBlocks.TEMPORARY_LIGHT only when it runs, and hands the built type
     * to TemporaryLightBlockEntity.setType before returning it, so that static receives the type
     * only after this supplier has run.
     */
    public static final RegistrySupplier<BlockEntityType<TemporaryLightBlockEntity>> TEMPORARY_LIGHT_BLOCK_ENTITY = BLOCK_ENTITIES.register(
        "temporary_light_block_entity", () -> {
            BlockEntityType<TemporaryLightBlockEntity> type = BlockEntityType.Builder.m_155273_(
                TemporaryLightBlockEntity::new, ModBlocks.TEMPORARY_LIGHT.get()
            ).m_58966_(null);
            TemporaryLightBlockEntity.setType(type);
            return type;
        }
    );

    public static void init() {
        BLOCK_ENTITIES.register();
    }
}
