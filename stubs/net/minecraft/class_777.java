// Stand-in for Minecraft's BakedQuad.
package net.minecraft;

import org.joml.Vector3fc;

public record class_777(Vector3fc comp_5238, Vector3fc comp_5239, Vector3fc comp_5240, Vector3fc comp_5241) {
}
