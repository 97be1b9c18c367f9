// Stand-in for Minecraft's LoomMenu: banner, dye, pattern and result slots; a dyed pattern is added to the banner.
// Its anonymous classes come in the game's order: input container, output container, banner, dye, pattern and result slots.
package net.minecraft.world.inventory;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;

public class LoomMenu extends AbstractContainerMenu {
    private Runnable slotUpdateListener = () -> {};
    private final Container inputContainer = new SimpleContainer(3) {
        @Override
        public void setChanged() { LoomMenu.this.slotsChanged(this); }
    };
    private final Container outputContainer = new SimpleContainer(1) {
        @Override
        public void setChanged() { LoomMenu.this.slotUpdateListener.run(); }
    };
    private final Slot bannerSlot;
    private final Slot dyeSlot;
    private final Slot resultSlot;
    private String selectedPattern;

    public LoomMenu() {
        bannerSlot = addSlot(new Slot(inputContainer, 0) {
            @Override
            public boolean mayPlace(ItemStack stack) { return stack.m_41720_() instanceof BannerItem; }
        });
        dyeSlot = addSlot(new Slot(inputContainer, 1) {
            @Override
            public boolean mayPlace(ItemStack stack) { return stack.m_41720_() instanceof DyeItem; }
        });
        addSlot(new Slot(inputContainer, 2) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return !stack.m_41619_() && BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).m_135815_().endsWith("_banner_pattern");
            }
        });
        resultSlot = addSlot(new Slot(outputContainer, 0) {
            @Override
            public boolean mayPlace(ItemStack stack) { return false; }

            @Override
            public void onTake(Player player, ItemStack stack) {
                bannerSlot.remove(1);
                if (!dyeSlot.m_7993_().m_41619_()) dyeSlot.remove(1);
                super.onTake(player, stack);
            }
        });
    }

    public void registerUpdateListener(Runnable listener) { this.slotUpdateListener = listener; }

    /** The pattern the player picked in the loom's list. */
    public void selectPattern(String pattern) {
        this.selectedPattern = pattern;
        slotsChanged(inputContainer);
    }

    @Override
    public void slotsChanged(Container container) {
        ItemStack banner = bannerSlot.m_7993_();
        ItemStack dye = dyeSlot.m_7993_();
        // Sets no limit on patterns; Minecraft gives no result once the banner has six.
        if (banner.m_41619_() || !(dye.m_41720_() instanceof DyeItem dyeItem) || selectedPattern == null) {
            resultSlot.m_5852_(ItemStack.f_41583_);
            return;
        }
        // Copies the whole stack with its count; Minecraft's result holds a single banner.
        ItemStack result = banner.m_41777_();
        CompoundTag blockEntityTag = result.m_41698_("BlockEntityTag");
        ListTag patterns = blockEntityTag.m_128437_("Patterns", 10);
        blockEntityTag.put("Patterns", patterns);
        CompoundTag pattern = new CompoundTag();
        pattern.putString("Pattern", selectedPattern);
        pattern.putString("Color", dyeItem.getDyeColor());
        patterns.add(pattern);
        resultSlot.m_5852_(result);
    }
}
