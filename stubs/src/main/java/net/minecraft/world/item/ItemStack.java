// Stand-in for Minecraft's ItemStack: an item, a count and an NBT tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean m_41619_() { return item == null || count <= 0; }

    /** getItem: null for an empty stack. */
    public Item m_41720_() { return m_41619_() ? null : item; }

    /** is */
    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int getCount() { return count; }

    /** setCount */
    public void m_41764_(int count) { this.count = count; }

    /** shrink */
    public void m_41774_(int amount) { count -= amount; }

    /** copy */
    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** getTag */
    public CompoundTag m_41783_() { return tag; }

    /** getOrCreateTag */
    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /** getOrCreateTagElement */
    public CompoundTag m_41698_(String key) {
        if (!m_41784_().m_128425_(key, 10)) tag.put(key, new CompoundTag());
        return tag.getCompound(key);
    }

    /** getTagElement */
    public CompoundTag m_41737_(String key) {
        return tag != null && tag.m_128425_(key, 10) ? tag.getCompound(key) : null;
    }

    /**
     * Ignores any custom name in the stack's display tag, which the game shows instead of the
     * item's name.
     */
    public Component getHoverName() { return Component.m_237115_(item.getDescriptionId()); }

    /** The name first, then the item's own lines. */
    public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>();
        lines.add(getHoverName());
        // The game also adds enchantments, lore and, when ADVANCED, the item id; this stub adds
        // none of these.
        item.appendHoverText(this, lines, flag);
        return lines;
    }
}
