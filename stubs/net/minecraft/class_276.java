// Stand-in for Minecraft's Framebuffer.
package net.minecraft;

public class class_276 {
	public Object method_71639() { return this; }
	public Object method_71640() { return this; }
}
