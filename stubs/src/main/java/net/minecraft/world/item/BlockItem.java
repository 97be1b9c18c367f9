// Stand-in for Minecraft's BlockItem: an item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    /** getBlock */
    public Block m_40614_() { return block; }

    /** getPlacementState: the block's placement state where it can survive, else null. */
    protected BlockState m_5965_(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        // Only survival is checked; the game's placement check also refuses a state that would
        // collide with an entity.
        return state != null && state.m_60710_(context.m_43725_(), context.m_8083_()) ? state : null;
    }

    @Override
    public boolean useOn(BlockPlaceContext context) {
        if (!context.canPlace()) return false;
        BlockState state = m_5965_(context);
        if (state == null || !context.m_43725_().m_7731_(context.m_8083_(), state, 11)) return false;
        if (!context.getPlayer().m_150110_().f_35937_) context.getItemInHand().m_41774_(1);
        return true;
    }
}
