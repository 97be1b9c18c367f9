// Stand-in for Minecraft's Material: a texture to draw with.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

/**
 * Only a texture; Minecraft's also names its atlas.
 */
public record Material(ResourceLocation texture) {
}
