// Stand-in for Minecraft's MobEffects: the game's effects the mod uses.
package net.minecraft.world.effect;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public final class MobEffects {
    public static final MobEffect f_19619_ = Registries.f_256929_.register(new ResourceLocation("glowing"),
            new MobEffect(MobEffectCategory.NEUTRAL, 9740385));

    private MobEffects() {}
}
