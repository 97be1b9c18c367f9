/*
 * Checks the glow torch and glow paste placement. A torch on top stands, a torch on a side hangs
 * on the wall, water makes it waterlogged, and it needs support. Paste stays revealed only while a
 * nearby player holds paste in either hand. Every level starts with one stone block at the origin.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.blocks.GlowPasteBlock;
import com.zalmemex.blocks.GlowTorchBlock;
import com.zalmemex.registry.ModBlocks;
import com.zalmemex.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.block.WallTorchBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

import org.junit.jupiter.api.Test;

class TorchAndPasteTest extends GameTest {
    private static final BlockPos STONE = new BlockPos(0, 0, 0);

    private static ServerLevel levelWithStone() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(STONE, Blocks.STONE.m_49966_(), 3);
        return level;
    }

    @Test
    void glowTorchStandsOnTopAndHangsOnSides() {
        ServerLevel level = levelWithStone();
        Player player = player(level, ModItems.GLOW_TORCH_ITEM.get(), 3);

        assertTrue(use(player, STONE, Direction.UP));
        BlockState standing = level.m_8055_(STONE.above());
        assertTrue(standing.m_60713_(ModBlocks.GLOW_TORCH.get()));
        assertFalse(standing.m_61143_(GlowTorchBlock.WATERLOGGED));
        assertEquals(15, standing.getLightEmission());

        assertTrue(use(player, STONE, Direction.NORTH));
        BlockState wall = level.m_8055_(STONE.m_122012_());
        assertTrue(wall.m_60713_(ModBlocks.GLOW_TORCH_WALL.get()));
        assertEquals(Direction.NORTH, wall.m_61143_(WallTorchBlock.FACING));
        assertEquals(1, player.m_21205_().getCount());
    }

    @Test
    void glowTorchIsWaterloggedInWaterAndNeedsSupport() {
        ServerLevel level = levelWithStone();
        level.m_7731_(STONE.above(), Blocks.WATER.m_49966_(), 3);
        Player player = player(level, ModItems.GLOW_TORCH_ITEM.get(), 2);

        assertTrue(use(player, STONE, Direction.UP));
        BlockState torch = level.m_8055_(STONE.above());
        assertTrue(torch.m_61143_(GlowTorchBlock.WATERLOGGED));
        assertEquals(Fluids.f_76193_, level.m_6425_(STONE.above()).m_76152_());

        BlockPos inAir = new BlockPos(0, 10, 0);
        assertFalse(use(player, inAir, Direction.UP));
        assertTrue(level.m_46859_(inAir));
        assertEquals(1, player.m_21205_().getCount());
    }

    @Test
    void glowPasteIsRevealedOnlyNearAPlayerHoldingPaste() {
        ServerLevel level = levelWithStone();
        Player placer = player(level, ModItems.GLOW_PASTE_ITEM.get(), 1);
        assertTrue(use(placer, STONE, Direction.UP));
        BlockPos paste = STONE.above();
        BlockState placed = level.m_8055_(paste);
        assertTrue(placed.m_61143_(GlowPasteBlock.REVEALED));
        assertTrue(placed.m_61143_(MultifaceBlock.getFaceProperty(Direction.DOWN)));
        assertEquals(8, placed.getLightEmission());

        level.tick(5);
        assertFalse(level.m_8055_(paste).m_61143_(GlowPasteBlock.REVEALED));

        Player far = player(level, ModItems.GLOW_PASTE_ITEM.get(), 1);
        far.setPos(20, 1, 0);
        level.tick(5);
        assertFalse(level.m_8055_(paste).m_61143_(GlowPasteBlock.REVEALED));

        placer.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.GLOW_PASTE_ITEM.get()));
        level.tick(5);
        assertTrue(level.m_8055_(paste).m_61143_(GlowPasteBlock.REVEALED));
    }
}
