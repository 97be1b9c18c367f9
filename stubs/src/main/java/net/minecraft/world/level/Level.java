// Stand-in for Minecraft's Level: stores blocks, block entities, entities and scheduled ticks, and runs them when ticked.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    /** isClientSide */
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<ScheduledTick> ticks = new ArrayList<>();
    /**
     * A fixed seed gives block ticks the same random numbers every run, unlike the game's unseeded
     * level random.
     */
    private final RandomSource random = RandomSource.create(0L);
    private long gameTime;

    private record ScheduledTick(BlockPos pos, Object type, long due) {}

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

    /** isEmptyBlock */
    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).isAir(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    public long m_46467_() { return gameTime; }

    public RegistryAccess m_9598_() { return RegistryAccess.BUILTIN; }

    /** setBlock: false when the state was already there. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: no neighbour updates and no onRemove on the old state, both of which
        // the game does.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) return false;
        blocks.put(pos, state);
        if (!old.m_60713_(state.m_60734_())) blockEntities.remove(pos);
        state.onPlace(this, pos, old);
        BlockState now = m_8055_(pos);
        if (now.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity blockEntity = entityBlock.m_142194_(pos, now);
            if (blockEntity != null) setBlockEntity(blockEntity);
        }
        return true;
    }

    /** removeBlock: leaves water where the block held water, else air. */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        // The game leaves the block form of any fluid present, so lava would stay; here only water
        // does.
        Block left = m_6425_(pos).m_76152_() == Fluids.f_76193_ ? Blocks.WATER : Blocks.f_50016_;
        return m_7731_(pos, left.m_49966_(), 3);
    }

    /**
     * Drops are handed back, not spawned as item entities as in the game.
     */
    public List<ItemStack> destroyBlock(BlockPos pos) {
        BlockState state = m_8055_(pos);
        LootParams.Builder loot = new LootParams.Builder(this);
        if (m_7702_(pos) != null) loot.withParameter(LootContextParams.f_81462_, m_7702_(pos));
        List<ItemStack> drops = state.m_60734_().getDrops(state, loot);
        m_7471_(pos, false);
        return drops;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
        blockEntity.m_142339_(this);
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /** sendBlockUpdated: a stand-in level has no clients to send to. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) { schedule(pos, block, delay); }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) { schedule(pos, fluid, delay); }

    /** A position keeps one pending tick per block or fluid, as in the game. */
    private void schedule(BlockPos pos, Object type, int delay) {
        if (ticks.stream().noneMatch(t -> t.pos.equals(pos) && t.type == type)) {
            ticks.add(new ScheduledTick(pos, type, gameTime + delay));
        }
    }

    public void addFreshEntity(Entity entity) { entities.add(entity); }

    public void removeEntity(Entity entity) { entities.remove(entity); }

    /** getEntitiesOfClass: the entities of that class standing inside the box. */
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // An entity counts when its position is inside the box; the game tests its bounding box
        // for intersection.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.getX(), e.getY(), e.getZ())).toList();
    }

    /** One game tick: time moves on, due block ticks run, then the entities tick. */
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = ticks.stream().filter(t -> t.due <= gameTime)
                .sorted(Comparator.comparingLong(ScheduledTick::due)).toList();
        ticks.removeAll(due);
        for (ScheduledTick t : due) {
            BlockState state = m_8055_(t.pos);
            // Due fluid ticks are dropped without running, unlike the game.
            if (t.type instanceof Block block && state.m_60713_(block)) {
                block.m_213897_(state, (ServerLevel) this, t.pos, random);
            }
        }
        List.copyOf(entities).forEach(Entity::tick);
    }

    public void tick(int times) {
        for (int i = 0; i < times; i++) tick();
    }
}
