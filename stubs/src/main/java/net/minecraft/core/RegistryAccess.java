// Stand-in for Minecraft's RegistryAccess: a level's view of the registries, here the built-in ones.
package net.minecraft.core;

public class RegistryAccess {
    public static final RegistryAccess BUILTIN = new RegistryAccess();
}
