// Stand-in for Minecraft's LootParams: what a loot roll knows, such as the broken block's entity.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
    private LootParams() {}

    public static class Builder {
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();

        /** The level only matters to loot functions, which the stand-in does not have. */
        public Builder(Level level) {}

        public <T> Builder withParameter(LootContextParam<T> param, T value) {
            params.put(param, value);
            return this;
        }

        /** getParameter */
        @SuppressWarnings("unchecked")
        public <T> T m_287159_(LootContextParam<T> param) {
            if (!params.containsKey(param)) throw new NoSuchElementException(param.name());
            return (T) params.get(param);
        }
    }
}
