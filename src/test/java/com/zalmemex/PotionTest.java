/*
 * Covers the revealing potion: its effect brings hidden glowing of the same length, and splashes
 * place temporary light blocks whose expiry is an absolute game time. That expiry survives save
 * and load, a legacy tick count is converted on first tick, and a light without its block entity
 * removes itself. Every splash hits the top of GROUND, so lights appear at ABOVE and its
 * horizontal neighbours.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zalmemex.blockentity.TemporaryLightBlockEntity;
import com.zalmemex.blocks.TemporaryLightBlock;
import com.zalmemex.registry.ModBlockEntities;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.junit.jupiter.api.Test;

class PotionTest extends GameTest {
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private static final BlockPos ABOVE = GROUND.above();

    /**
     * The thrown potion is hit straight onto GROUND's UP face, with no flight, so placement
     * depends only on the potion.
     */
    private static void splash(ServerLevel level, Item form, Potion potion) {
        new ThrownPotion(level, PotionUtils.m_43549_(new ItemStack(form), potion)).onHit(new BlockHitResult(GROUND, Direction.UP));
    }

    private static boolean isLight(ServerLevel level, BlockPos pos) {
        return level.m_8055_(pos).m_60713_(ModBlocks.TEMPORARY_LIGHT.get());
    }

    /**
     * Both effects read 500 after the same 100 ticks, so glowing runs in step with revealing and
     * is hidden. Reapplying revealing for 1000 lifts glowing to 1000 as well.
     */
    @Test
    void revealingGivesHiddenGlowingForTheSameTime() {
        ServerLevel level = new ServerLevel();
        Sheep sheep = new Sheep(level);
        level.addFreshEntity(sheep);
        splash(level, Items.f_42736_, ModPotions.REVEALING.get());

        level.tick(100);
        MobEffectInstance glowing = sheep.m_21124_(MobEffects.f_19619_);
        assertEquals(500, sheep.m_21124_(ModPotionEffects.REVEALING.get()).m_19557_());
        assertEquals(500, glowing.m_19557_());
        assertFalse(glowing.isVisible());

        sheep.m_7292_(new MobEffectInstance(ModPotionEffects.REVEALING.get(), 1000));
        assertEquals(1000, sheep.m_21124_(MobEffects.f_19619_).m_19557_());
        // An unrelated effect of 1001 ticks shows what is left after 1000 ticks: only it, at 1, so
        // glowing ended together with revealing.
        MobEffect other = new MobEffect(MobEffectCategory.HARMFUL, 0);
        sheep.m_7292_(new MobEffectInstance(other, 1001));
        level.tick(1000);
        assertEquals(List.of(1), sheep.getActiveEffects().stream().map(MobEffectInstance::m_19557_).toList());

        // Removing revealing clears glowing by the next tick, and a true m_21219_ leaves no
        // effects at all.
        sheep.m_7292_(new MobEffectInstance(ModPotionEffects.REVEALING.get(), 50));
        sheep.m_21195_(ModPotionEffects.REVEALING.get());
        level.tick();
        assertTrue(sheep.getActiveEffects().isEmpty());

        sheep.m_7292_(new MobEffectInstance(ModPotionEffects.REVEALING.get(), 50));
        assertTrue(sheep.m_21219_());
        assertTrue(sheep.getActiveEffects().isEmpty());
    }

    /**
     * The splash lands at game time 10 and the light expires at 610, 600 ticks later, at level 12.
     * The north neighbour gets no light, so the plain potion places exactly one.
     */
    @Test
    void splashPlacesOneLightThatExpires() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(GROUND, Blocks.STONE.m_49966_(), 3);
        level.tick(10);
        splash(level, Items.f_42736_, ModPotions.REVEALING.get());

        BlockState light = level.m_8055_(ABOVE);
        assertEquals(12, light.m_61143_(TemporaryLightBlock.LIGHT_LEVEL));
        assertEquals(12, light.getLightEmission());
        assertEquals(610, ((TemporaryLightBlockEntity) level.m_7702_(ABOVE)).getExpiresAtGameTime());
        assertFalse(isLight(level, ABOVE.m_122012_()));
        // At time 609 the light is still there; the tick to 610 turns it into air.
        level.tick(599);
        assertTrue(isLight(level, ABOVE));
        level.tick();
        assertTrue(level.m_46859_(ABOVE) && !isLight(level, ABOVE));
    }

    /**
     * Stone to the north blocks one spot, while water at ABOVE is still replaced and the light is
     * waterlogged. The other four spots get level 15.
     */
    @Test
    void strongPlacesFiveBrightLightsOnlyWhereReplaceable() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(ABOVE.m_122012_(), Blocks.STONE.m_49966_(), 3);
        level.m_7731_(ABOVE, Blocks.WATER.m_49966_(), 3);
        splash(level, Items.f_42739_, ModPotions.REVEALING_STRONG.get());

        assertTrue(level.m_8055_(ABOVE.m_122012_()).m_60713_(Blocks.STONE));
        for (BlockPos pos : List.of(ABOVE, ABOVE.m_122019_(), ABOVE.m_122029_(), ABOVE.m_122024_())) {
            assertEquals(15, level.m_8055_(pos).m_61143_(TemporaryLightBlock.LIGHT_LEVEL));
        }
        assertTrue(level.m_8055_(ABOVE).m_61143_(TemporaryLightBlock.WATERLOGGED));
        // After 600 ticks the waterlogged light gives its water back, while the dry south spot
        // becomes air.
        level.tick(600);
        assertTrue(level.m_8055_(ABOVE).m_60713_(Blocks.WATER));
        assertTrue(level.m_46859_(ABOVE.m_122019_()));
    }

    /**
     * A long splash at time 0 saves ExpiresAt as 1200. Loaded into a level already at time 1000,
     * the light lasts until 1199 and is gone at 1200, not at 2200, so the stored time is kept and
     * not restarted.
     */
    @Test
    void longLightKeepsItsAbsoluteExpiryThroughSaveAndLoad() {
        ServerLevel level = new ServerLevel();
        splash(level, Items.f_42736_, ModPotions.REVEALING_LONG.get());
        CompoundTag saved = level.m_7702_(ABOVE).saveWithoutMetadata();
        assertEquals(1200L, saved.m_128454_("ExpiresAt"));

        ServerLevel reloaded = new ServerLevel();
        reloaded.tick(1000);
        reloaded.m_7731_(ABOVE, level.m_8055_(ABOVE), 3);
        TemporaryLightBlockEntity loaded = ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get().create(ABOVE, level.m_8055_(ABOVE));
        loaded.m_142466_(saved);
        reloaded.setBlockEntity(loaded);
        reloaded.tick(199);
        assertTrue(isLight(reloaded, ABOVE));
        reloaded.tick();
        assertFalse(isLight(reloaded, ABOVE));
    }

    /**
     * The legacy count of 40 plays no part: after the first tick the expiry reads 601, 600 past
     * that tick, and the light goes exactly 600 ticks later.
     */
    @Test
    void legacyTicksRemainingGetsSixHundredTicksFromItsFirstTick() {
        ServerLevel level = new ServerLevel();
        BlockState state = ModBlocks.TEMPORARY_LIGHT.get().m_49966_();
        level.m_7731_(ABOVE, state, 3);
        CompoundTag legacy = new CompoundTag();
        legacy.m_128405_("TicksRemaining", 40);
        TemporaryLightBlockEntity loaded = ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get().create(ABOVE, state);
        loaded.m_142466_(legacy);
        level.setBlockEntity(loaded);
        level.m_186460_(ABOVE, ModBlocks.TEMPORARY_LIGHT.get(), 1);

        level.tick();
        assertEquals(601, loaded.getExpiresAtGameTime());
        level.tick(599);
        assertTrue(isLight(level, ABOVE));
        level.tick();
        assertFalse(isLight(level, ABOVE));
    }

    /**
     * A light whose block entity is gone turns into air on its next scheduled tick and leaves no
     * block entity. Splashing Potions.f_43602_ places no light.
     */
    @Test
    void lightWithoutBlockEntityRemovesItselfAndOtherPotionsPlaceNothing() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(ABOVE, ModBlocks.TEMPORARY_LIGHT.get().m_49966_(), 3);
        assertInstanceOf(TemporaryLightBlockEntity.class, level.m_7702_(ABOVE));
        level.removeBlockEntity(ABOVE);
        level.m_186460_(ABOVE, ModBlocks.TEMPORARY_LIGHT.get(), 1);
        level.tick();
        assertTrue(level.m_46859_(ABOVE) && !isLight(level, ABOVE));
        assertNull(level.m_7702_(ABOVE));

        splash(level, Items.f_42736_, Potions.f_43602_);
        assertFalse(isLight(level, ABOVE));
    }
}
