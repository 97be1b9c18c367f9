/*
 * Block item that picks between a standing block and a wall block when placed. It walks the
 * directions the placement context offers, in that order. DOWN yields the standing block's
 * placement state, and any other direction yields the wall block's. The first non-null state that
 * passes the survival check at the clicked position is used.
 */
package com.zalmemex.items;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class GlowTorchItem extends BlockItem {
    private final Block wallBlock;

    public GlowTorchItem(Block standingBlock, Block wallBlock, Item.Properties properties) {
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
    }

    @Override
    protected BlockState m_5965_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        Level level = context.m_43725_();
        for (Direction direction : context.m_6232_()) {
            BlockState state = direction == Direction.DOWN ? m_40614_().m_5573_(context) : wallBlock.m_5573_(context);
            if (state != null && state.m_60710_(level, pos)) {
                return state;
            }
        }
        // Null means no candidate fits, so the item is not placed.
        return null;
    }
}
