// Stand-in for Minecraft's MultifaceBlock: a block lying on any of the six faces around it.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
    private static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

    static {
        for (Direction d : Direction.values()) FACES.put(d, BooleanProperty.m_61465_(d.name().toLowerCase()));
    }

    public MultifaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        BlockState state = m_49966_();
        for (BooleanProperty face : FACES.values()) state = state.m_61124_(face, false);
        m_49959_(state);
    }

    public static BooleanProperty getFaceProperty(Direction direction) { return FACES.get(direction); }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACES.values().toArray(new BooleanProperty[0]));
    }

    /** Adds the first face, in the player's looking order, that has a solid block behind it. */
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockPos pos = context.m_8083_();
        BlockState existing = context.m_43725_().m_8055_(pos);
        BlockState state = existing.m_60713_(this) ? existing : m_49966_();
        for (Direction direction : context.m_6232_()) {
            // A neighbour counts here when its block's Properties set solid, not by the shape of
            // its facing side as in the game.
            if (!state.m_61143_(FACES.get(direction)) && context.m_43725_().m_8055_(pos.m_121945_(direction)).isSolid()) {
                return state.m_61124_(FACES.get(direction), true);
            }
        }
        return null;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        boolean any = false;
        for (Map.Entry<Direction, BooleanProperty> face : FACES.entrySet()) {
            if (state.m_61143_(face.getValue())) {
                if (!level.m_8055_(pos.m_121945_(face.getKey())).isSolid()) return false;
                any = true;
            }
        }
        return any;
    }

    /** getSpreader */
    public abstract MultifaceSpreader m_213612_();
}
