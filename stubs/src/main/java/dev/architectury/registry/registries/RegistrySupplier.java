// Stand-in for Architectury's RegistrySupplier: a registry entry, there once its DeferredRegister registered.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * Architectury's RegistrySupplier is an interface; this stub is a final class.
 */
public final class RegistrySupplier<T> implements Supplier<T> {
    private final ResourceLocation id;
    private T value;

    RegistrySupplier(ResourceLocation id) { this.id = id; }

    void set(T value) { this.value = value; }

    public ResourceLocation getId() { return id; }

    @Override
    public T get() {
        if (value == null) throw new IllegalStateException("Registry entry not present: " + id);
        return value;
    }
}
