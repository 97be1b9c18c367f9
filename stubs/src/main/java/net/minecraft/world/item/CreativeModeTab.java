// Stand-in for Minecraft's CreativeModeTab: a tab whose items are generated each time it is filled.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final List<DisplayItemsGenerator> generators = new ArrayList<>();

    /** The title and icon only show in the game's creative inventory screen. */
    public CreativeModeTab(Component title, Supplier<ItemStack> icon) {}

    public void addGenerator(DisplayItemsGenerator generator) { generators.add(generator); }

    /** Fills the tab as a player opening the creative inventory does: every generator runs anew. */
    public List<ItemStack> buildContents(Set<String> enabledFeatures, boolean hasPermissions) {
        List<ItemStack> items = new ArrayList<>();
        // Duplicates are kept here; the game throws on a repeated stack.
        generators.forEach(generator -> generator.accept(enabledFeatures, items::add, hasPermissions));
        return items;
    }

    public interface Output {
        /** accept(ItemStack) */
        void m_246342_(ItemStack stack);

        /** accept(Item) */
        default void m_246326_(Item item) { m_246342_(new ItemStack(item)); }
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(Set<String> enabledFeatures, Output output, boolean hasPermissions);
    }
}
