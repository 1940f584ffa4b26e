// Stand-in for Minecraft's Mouse.
package net.minecraft;

public class class_312 {
	/**
	 * Always 0 here, ignoring the window; Minecraft reports the scaled cursor position.
	 */
	public double method_68879(class_1041 window) { return 0; }
	public double method_68883(class_1041 window) { return 0; }
}
