// Stand-in for Minecraft's Player: hands, abilities, the open menu, and using items as the game does.
package net.minecraft.world.entity.player;

import dev.architectury.event.events.common.InteractionEvent;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    /** containerMenu */
    public AbstractContainerMenu f_36096_;

    public Player(Level level) { super(level); }

    /** getAbilities */
    public Abilities m_150110_() { return abilities; }

    /** Uses the item in a hand on an entity; Architectury's event comes first. True when the use was taken. */
    public boolean interactOn(Entity entity, InteractionHand hand) {
        return InteractionEvent.INTERACT_ENTITY.invoker().interact(this, entity, hand).interruptsFurtherEvaluation();
    }

    /** Uses the item in a hand on a block face; Architectury's event comes first, then the item's own use. */
    public boolean useItemOn(InteractionHand hand, BlockHitResult hit) {
        if (InteractionEvent.RIGHT_CLICK_BLOCK.invoker().click(this, hand, hit.m_82425_(), hit.m_82434_()).interruptsFurtherEvaluation()) {
            return true;
        }
        // The block's own use is skipped in this stub; the game tries it before the item's.
        ItemStack stack = m_21120_(hand);
        return !stack.m_41619_() && stack.m_41720_().useOn(new BlockPlaceContext(this, hand, hit));
    }
}
