// Stand-in for Minecraft's client: its resource manager, which reads "assets" files.
package net.minecraft.client;

import net.minecraft.server.packs.resources.ResourceManager;

public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ResourceManager resourceManager = new ResourceManager("assets");

    private Minecraft() {}

    /** getInstance */
    public static Minecraft m_91087_() { return INSTANCE; }

    /** getResourceManager */
    public ResourceManager m_91098_() { return resourceManager; }
}
