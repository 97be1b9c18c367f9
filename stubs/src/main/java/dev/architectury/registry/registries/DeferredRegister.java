// Stand-in for Architectury's DeferredRegister: entries put into the game's registry as "modid:name" when register() runs.
package dev.architectury.registry.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import dev.architectury.platform.forge.EventBuses;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public final class DeferredRegister<T> {
    private final String modId;
    private final Registry<T> registry;
    private final Map<RegistrySupplier<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String modId, Registry<T> registry) {
        this.modId = modId;
        this.registry = registry;
    }

    public static <T> DeferredRegister<T> create(String modId, Registry<T> registry) { return new DeferredRegister<>(modId, registry); }

    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> supplier) {
        RegistrySupplier<R> entry = new RegistrySupplier<>(new ResourceLocation(modId, name));
        entries.put(entry, supplier);
        return entry;
    }

    /** Needs the mod's event bus, as Architectury on Forge registers through it. */
    @SuppressWarnings("unchecked")
    public void register() {
        EventBuses.getModEventBus(modId).orElseThrow(() -> new IllegalStateException("No mod event bus registered for " + modId));
        // Entries go in at once, in the order added, whereas Architectury on Forge waits for the
        // registry event.
        entries.forEach((entry, supplier) -> ((RegistrySupplier<T>) entry).set(registry.register(entry.getId(), supplier.get())));
    }
}
