/*
 * Declares four blocks in a "glow_up" block register. Each copies the properties of a vanilla
 * block through m_60926_ and is given a per-state function through m_60953_. Three of the
 * functions depend on feature gates and config, and the fourth on a property of the block state.
 */
package com.zalmemex.registry;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.blocks.GlowTorchBlock;
import com.zalmemex.blocks.GlowTorchWallBlock;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.config.GlowUpConfig;
import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("glow_up", Registries.f_256747_);

    /**
     * The gate and config are read inside the lambda on each call, not when the block is built;
     * with glowTorch off the function yields 0.
     */
    public static final RegistrySupplier<Block> GLOW_TORCH = BLOCKS.register("glow_torch",
        () -> new GlowTorchBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50081_).m_60953_(
            state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0
        ))
    );
    /**
     * Same function as GLOW_TORCH, so both forms of the torch return equal values for the same
     * gate and config.
     */
    public static final RegistrySupplier<Block> GLOW_TORCH_WALL = BLOCKS.register("glow_torch_wall",
        () -> new GlowTorchWallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50082_).m_60953_(
            state -> FeatureGates.glowTorch() ? GlowUpConfig.get().glowTorchLightLevel : 0
        ))
    );
    /**
     * Same pattern under the glowPaste gate and glowPasteLightLevel, and also sets
     * SoundType.f_56750_ through m_60918_.
     */
    public static final RegistrySupplier<Block> GLOW_PASTE = BLOCKS.register("glow_paste",
        () -> new GlowPasteBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152475_).m_60953_(
            state -> FeatureGates.glowPaste() ? GlowUpConfig.get().glowPasteLightLevel : 0
        ).m_60918_(SoundType.f_56750_))
    );
    /**
     * Not gated: the value comes from each state's TemporaryLightBlock.LIGHT_LEVEL, so a state
     * whose property is 7 gives 7.
     */
    public static final RegistrySupplier<Block> TEMPORARY_LIGHT = BLOCKS.register("temporary_light",
        () -> new TemporaryLightBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50016_).m_60953_(
            state -> state.m_61143_(TemporaryLightBlock.LIGHT_LEVEL)
        ))
    );

    public static void init() {
        BLOCKS.register();
    }
}
