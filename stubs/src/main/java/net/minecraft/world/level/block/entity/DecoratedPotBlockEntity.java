// Stand-in for Minecraft's DecoratedPotBlockEntity: a pot's facing and its four sherd decorations.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.state.BlockState;

public class DecoratedPotBlockEntity extends BlockEntity {
    private Decorations decorations = Decorations.EMPTY;

    public DecoratedPotBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.DECORATED_POT, pos, state);
    }

    /** getDirection */
    public Direction m_271886_() { return m_58900_().m_61143_(DecoratedPotBlock.FACING); }

    /** getDecorations */
    public Decorations m_284296_() { return decorations; }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        decorations.save(tag);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        decorations = Decorations.load(tag);
    }

    /** The sherds on the back, left, right and front sides; a plain side is a brick. */
    public record Decorations(Item f_283810_, Item f_283809_, Item f_283873_, Item f_283886_) {
        public static final Decorations EMPTY = new Decorations(Items.f_42460_, Items.f_42460_, Items.f_42460_, Items.f_42460_);

        public void save(CompoundTag tag) {
            ListTag sherds = new ListTag();
            for (Item item : new Item[]{f_283810_, f_283809_, f_283873_, f_283886_}) {
                sherds.add(BuiltInRegistries.f_257033_.m_7981_(item).toString());
            }
            tag.put("sherds", sherds);
        }

        public static Decorations load(CompoundTag tag) {
            ListTag sherds = tag.m_128437_("sherds", 8);
            if (sherds.size() != 4) return EMPTY;
            Item[] items = new Item[4];
            for (int i = 0; i < 4; i++) {
                Item item = BuiltInRegistries.f_257033_.get(new ResourceLocation((String) sherds.get(i)));
                items[i] = item != null ? item : Items.f_42460_;
            }
            return new Decorations(items[0], items[1], items[2], items[3]);
        }
    }
}
