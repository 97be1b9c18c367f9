package com.zalmemex.blockentity;

import com.zalmemex.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Stores an absolute game-time expiry, so the light's lifetime survives chunk unloads and
 * save/load. -1 means no expiry is set; -2 means legacy data is waiting for conversion.
 */
public class TemporaryLightBlockEntity extends BlockEntity {

    private static BlockEntityType<TemporaryLightBlockEntity> TYPE;
    private long expiresAtGameTime = -1L; // unknown until initialization/schedule is established

    public TemporaryLightBlockEntity(BlockPos pos, BlockState state) {
        super(getBlockEntityType(), pos, state);
        this.expiresAtGameTime = -1L;
    }

    private static BlockEntityType<TemporaryLightBlockEntity> getBlockEntityType() {
        // An explicitly set type wins; otherwise the registry entry is read, so it must be
        // registered before any instance is built.
        if (TYPE != null) return TYPE;
        // Fall back to the registry entry when no type was set explicitly
        return ModBlockEntities.TEMPORARY_LIGHT_BLOCK_ENTITY.get();
    }

    public static void setType(BlockEntityType<TemporaryLightBlockEntity> type) {
        TYPE = type;
    }

    /**
     * Sets the block's absolute expiration time in game ticks relative to the given current game time.
     */
    public void setExpiryFromNow(long nowGameTime, int durationTicks) {
        // Negative durations are clamped to 0, so the block expires at the current time. For
        // example, now=1000 and duration=200 gives an expiry of 1200.
        this.expiresAtGameTime = nowGameTime + Math.max(0, durationTicks);
    }

    public long getExpiresAtGameTime() {
        return expiresAtGameTime;
    }

    @Override
    public void m_142339_(Level level) { // setLevel
        super.m_142339_(level);
        if (level instanceof ServerLevel server) {
            reschedule(server);
        }
    }

    /**
     * Reschedules the next remove tick to match the stored absolute expiration time.
     * Removes the block right away if it has already expired.
     */
    public void reschedule(ServerLevel level) {
        // Negative values (-1 unset, -2 pending migration) schedule nothing; the block's own tick
        // handles the -2 case.
        if (expiresAtGameTime < 0) return; // nothing to schedule
        long now = level.m_46467_();
        long remaining = expiresAtGameTime - now;
        if (remaining <= 0) {
            level.m_7471_(this.f_58858_, false);
        } else {
            // The delay is capped at Integer.MAX_VALUE because scheduled-tick delays are ints; the
            // tick re-checks and reschedules when it fires.
            int delay = (int) Math.min(Integer.MAX_VALUE, remaining);
            level.m_186460_(this.f_58858_, this.m_58900_().m_60734_(), delay);
        }
    }

    @Override
    protected void m_183515_(CompoundTag tag) { // saveAdditional
        super.m_183515_(tag);
        // Negative markers are not saved, so a light with no expiry reloads without an ExpiresAt
        // entry.
        if (expiresAtGameTime >= 0) {
            tag.m_128356_("ExpiresAt", expiresAtGameTime);
        }
    }

    @Override
    public void m_142466_(CompoundTag tag) { // load
        super.m_142466_(tag);
        if (tag.m_128441_("ExpiresAt")) {
            this.expiresAtGameTime = tag.m_128454_("ExpiresAt");
        } else {
            // Migration path: if older data stored "TicksRemaining", convert lazily.
            // Level time is not available here; ensureExpiryInitialized finishes the conversion.
            int ticksRemaining = tag.m_128451_("TicksRemaining");
            if (ticksRemaining > 0) {
                this.expiresAtGameTime = -2; // mark as pending migration
            }
        }
    }

    /**
     * Called when level is available to finish migration from TicksRemaining to ExpiresAt.
     */
    public void ensureExpiryInitialized(ServerLevel level, int fallbackDurationTicks) {
        // Only the -2 marker is converted. The stored remaining-tick count is not kept, so the
        // fallback duration replaces it.
        if (this.expiresAtGameTime == -2) {
            long now = level.m_46467_();
            this.expiresAtGameTime = now + Math.max(0, fallbackDurationTicks);
        }
    }
}
