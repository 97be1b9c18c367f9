// Stand-in for Minecraft's BlockPlaceContext: where and how a player places a block.
package net.minecraft.world.item.context;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
    private final Player player;
    private final InteractionHand hand;
    private final Direction face;
    private final BlockPos pos;

    /** A replaceable clicked block is replaced; otherwise the block goes beside the clicked face. */
    public BlockPlaceContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.face = hit.m_82434_();
        boolean replaceClicked = player.m_9236_().m_8055_(hit.m_82425_()).m_247087_();
        this.pos = replaceClicked ? hit.m_82425_() : hit.m_82425_().m_121945_(face);
    }

    /** getLevel */
    public Level m_43725_() { return player.m_9236_(); }

    /** getClickedPos */
    public BlockPos m_8083_() { return pos; }

    public Player getPlayer() { return player; }

    public ItemStack getItemInHand() { return player.m_21120_(hand); }

    public boolean canPlace() { return m_43725_().m_8055_(pos).m_247087_(); }

    /** getNearestLookingDirections: a player clicking a face looks into it, so that way comes first. */
    public Direction[] m_6232_() {
        Direction first = face.m_122424_();
        // The rest follow enum order; the game orders them by the player's look.
        return Stream.concat(Stream.of(first), Arrays.stream(Direction.values()).filter(d -> d != first)).toArray(Direction[]::new);
    }
}
