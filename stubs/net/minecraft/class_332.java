// Stand-in for Minecraft's DrawContext.
package net.minecraft;

public class class_332 {
	public final class_11246 field_59826 = new class_11246();
	private final int width, height;
	public class_332(int width, int height) { this.width = width; this.height = height; }
	/**
	 * Width and height come from the constructor here; Minecraft reads them from the scaled
	 * window.
	 */
	public int method_51421() { return width; }
	public int method_51443() { return height; }
	public void method_71048() { field_59826.method_71059(); }
}
