// Stand-in for Minecraft's Tab.
package net.minecraft;

public interface class_8087 {
}
