// Stand-in for Minecraft's TextureSetup.
package net.minecraft;

public record class_11231() {
	public static class_11231 method_70899() { return new class_11231(); }
}
