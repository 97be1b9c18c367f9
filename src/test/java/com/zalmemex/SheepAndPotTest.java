/*
 * Covers glow ink on sheep and on decorated pots. A sheep is inked once, keeps the flag through
 * save and load, and obeys its gate. A pot side is lit only where it carries a sherd; the sides
 * are kept as a bit mask that is saved, read from an old boolean, kept in the dropped item and
 * drawn as a full-light overlay. pot() builds the same pot for every pot test.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.DecoratedPotRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.entity.DecoratedPotBlockEntity;

import org.junit.jupiter.api.Test;

class SheepAndPotTest extends GameTest {
    private static final BlockPos POT = new BlockPos(0, 0, 0);

    @Test
    void glowInkSacInksASheepOnceAndTheFlagIsSaved() throws Exception {
        ServerLevel level = new ServerLevel();
        Player player = player(level, Items.f_151056_, 2);
        Sheep sheep = new Sheep(level);

        assertTrue(player.interactOn(sheep, InteractionHand.MAIN_HAND));
        assertTrue(((GlowInkSheepAccess) sheep).glowUp$isGlowInked());
        assertEquals(1, player.m_21205_().getCount());
        assertTrue(player.interactOn(sheep, InteractionHand.MAIN_HAND));
        assertEquals(1, player.m_21205_().getCount());

        // The flag is read back from the saved tag, and a fresh sheep starts uninked.
        Sheep loaded = new Sheep(level);
        loaded.load(sheep.saveWithoutId(new CompoundTag()));
        assertTrue(((GlowInkSheepAccess) loaded).glowUp$isGlowInked());
        assertFalse(((GlowInkSheepAccess) new Sheep(level)).glowUp$isGlowInked());

        // With m_150110_().f_35937_ set, a fresh sheep is inked while the count stays 1. Once the
        // gate is off, the use fails and the sheep stays plain.
        player.m_150110_().f_35937_ = true;
        assertTrue(player.interactOn(new Sheep(level), InteractionHand.MAIN_HAND));
        assertEquals(1, player.m_21205_().getCount());
        config("{\"enableGlowingSheep\": false}");
        Sheep plain = new Sheep(level);
        assertFalse(player.interactOn(plain, InteractionHand.MAIN_HAND));
        assertFalse(((GlowInkSheepAccess) plain).glowUp$isGlowInked());
    }

    /** A pot facing north: archer sherd in front, angler on the left, bricks behind and on the right. */
    private static DecoratedPotBlockEntity pot(ServerLevel level) {
        // The pot is set facing north before the block entity is read, since which side counts as
        // the front depends on facing.
        level.m_7731_(POT, Blocks.DECORATED_POT.m_49966_().m_61124_(DecoratedPotBlock.FACING, Direction.NORTH), 3);
        DecoratedPotBlockEntity pot = (DecoratedPotBlockEntity) level.m_7702_(POT);
        CompoundTag tag = new CompoundTag();
        new DecoratedPotBlockEntity.Decorations(Items.f_42460_, sherd("angler"), Items.f_42460_, sherd("archer")).save(tag);
        pot.m_142466_(tag);
        return pot;
    }

    /**
     * The sherd is looked up in BuiltInRegistries.f_257033_ under the id name + "_pottery_sherd".
     */
    private static Item sherd(String name) {
        return BuiltInRegistries.f_257033_.get(new ResourceLocation(name + "_pottery_sherd"));
    }

    private static int mask(DecoratedPotBlockEntity pot) { return ((GlowingPotAccess) pot).glowUp$getGlowingPotSides(); }

    @Test
    void glowInkSacLightsASherdSideOfAPot() {
        ServerLevel level = new ServerLevel();
        DecoratedPotBlockEntity pot = pot(level);
        Player player = player(level, Items.f_151056_, 3);

        assertTrue(use(player, POT, Direction.NORTH));
        assertEquals(2, mask(pot));
        assertEquals(2, player.m_21205_().getCount());
        for (Direction face : List.of(Direction.NORTH, Direction.UP, Direction.DOWN, Direction.SOUTH, Direction.EAST)) {
            assertFalse(use(player, POT, face), face.name());
        }
        assertTrue(use(player, POT, Direction.WEST));
        assertEquals(2 | 4, mask(pot));
        assertEquals(1, player.m_21205_().getCount());
    }

    @Test
    void potMaskIsSavedLoadedAndKeptInTheDrop() {
        ServerLevel level = new ServerLevel();
        DecoratedPotBlockEntity pot = pot(level);
        ((GlowingPotAccess) pot).glowUp$setGlowingPotSides(2);
        CompoundTag saved = pot.saveWithoutMetadata();
        assertEquals(2, saved.m_128451_("GlowUp_GlowingPot"));

        CompoundTag legacy = saved.copy();
        legacy.m_128379_("GlowUp_GlowingPot", true);
        DecoratedPotBlockEntity old = new DecoratedPotBlockEntity(POT, pot.m_58900_());
        old.m_142466_(legacy);
        assertEquals(GlowingPotAccess.SIDE_ALL, mask(old));

        List<ItemStack> drops = level.destroyBlock(POT);
        assertEquals(1, drops.size());
        CompoundTag dropped = drops.get(0).m_41737_("BlockEntityTag");
        assertEquals(2, dropped.m_128451_("GlowUp_GlowingPot"));
        assertEquals(4, dropped.m_128437_("sherds", 8).size());
    }

    @Test
    void rendererDrawsAFullbrightOverlayOnLitSidesOnly() {
        DecoratedPotBlockEntity pot = pot(new ServerLevel());
        ((GlowingPotAccess) pot).glowUp$setGlowingPotSides(1 | 2);
        MultiBufferSource buffer = new MultiBufferSource();
        new DecoratedPotRenderer().render(pot, 0, null, buffer, 77, 0);

        assertEquals(List.of(
                new MultiBufferSource.Draw("back", new ResourceLocation("entity/decorated_pot/decorated_pot_side"), 77),
                new MultiBufferSource.Draw("front", new ResourceLocation("entity/decorated_pot/archer_pottery_pattern"), 77),
                new MultiBufferSource.Draw("front", new ResourceLocation("glow_up", "textures/entity/decorated_pot/archer_pottery_pattern.png"), 0xF000F0),
                new MultiBufferSource.Draw("left", new ResourceLocation("entity/decorated_pot/angler_pottery_pattern"), 77),
                new MultiBufferSource.Draw("right", new ResourceLocation("entity/decorated_pot/decorated_pot_side"), 77)),
                buffer.drawn());
    }
}
