// Stand-in for Minecraft's FluidState.
package net.minecraft;

public class class_3610 {
	private final class_265 shape;
	public class_3610(class_265 shape) { this.shape = shape; }
	public class_265 method_17776(class_638 world, class_2338 pos) { return shape; }
	/**
	 * Emptiness here means an empty shape, while Minecraft checks whether the fluid itself is the
	 * empty fluid.
	 */
	public boolean method_15769() { return shape.method_1110(); }
}
