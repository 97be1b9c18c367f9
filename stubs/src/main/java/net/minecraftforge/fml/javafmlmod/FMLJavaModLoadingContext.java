// Stand-in for Forge's FMLJavaModLoadingContext: the mod being constructed and its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public final class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    private FMLJavaModLoadingContext(IEventBus modEventBus) { this.modEventBus = modEventBus; }

    /** Set by the loader while it constructs a mod. */
    public static void begin(IEventBus modEventBus) { current = new FMLJavaModLoadingContext(modEventBus); }

    public static FMLJavaModLoadingContext get() { return current; }

    public IEventBus getModEventBus() { return modEventBus; }
}
