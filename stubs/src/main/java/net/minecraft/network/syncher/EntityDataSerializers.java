// Stand-in for Minecraft's EntityDataSerializers: the synced value types the mod uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};

    private EntityDataSerializers() {}
}
