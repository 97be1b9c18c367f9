// Stand-in for Minecraft's registries: ids mapped to entries, in registration order.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    public static final List<Registry<?>> ALL = new ArrayList<>();

    private final String name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public Registry(String name) {
        this.name = name;
        ALL.add(this);
    }

    public String name() { return name; }

    public <V extends T> V register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate " + name + " id " + id);
        }
        return value;
    }

    public T get(ResourceLocation id) { return entries.get(id); }

    /**
     * Minecraft's item registry is a defaulted one and gives its default id for an unknown value;
     * this stub gives null.
     */
    public ResourceLocation m_7981_(T value) {
        for (Map.Entry<ResourceLocation, T> e : entries.entrySet()) {
            if (e.getValue() == value) return e.getKey();
        }
        return null;
    }

    public Map<ResourceLocation, T> entries() { return entries; }
}
