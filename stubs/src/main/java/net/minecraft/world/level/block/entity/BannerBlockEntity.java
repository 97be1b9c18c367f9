// Stand-in for Minecraft's BannerBlockEntity: a banner's base colour and its pattern list.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.level.block.state.BlockState;

public class BannerBlockEntity extends BlockEntity {
    private final String baseColor;
    private ListTag patterns = new ListTag();

    public BannerBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BANNER, pos, state);
        // Always white here; Minecraft takes the colour from the banner block.
        this.baseColor = "white";
    }

    /** One layer of the drawn banner: a pattern in a colour. */
    public record Layer(String pattern, String color) {}

    /** The layers to draw: the base colour first, then each pattern in order. */
    public List<Layer> getPatterns() {
        List<Layer> layers = new ArrayList<>();
        layers.add(new Layer("base", baseColor));
        for (int i = 0; i < patterns.size(); i++) {
            CompoundTag p = patterns.m_128728_(i);
            layers.add(new Layer(p.getString("Pattern"), p.getString("Color")));
        }
        return layers;
    }

    @Override
    protected void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        if (!patterns.isEmpty()) tag.put("Patterns", patterns);
    }

    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);
        patterns = tag.m_128437_("Patterns", 10);
    }
}
