// Stand-in for Mojang's PoseStack: the render transform (unused, nothing is drawn).
package com.mojang.blaze3d.vertex;

/**
 * Holds no transforms, unlike Minecraft's, which keeps a stack of poses.
 */
public class PoseStack {
}
