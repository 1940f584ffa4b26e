// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1297 {
	/**
	 * Fixed at 4.5 here; Minecraft reads the player's block interaction range attribute.
	 */
	public double method_55754() { return 4.5; }
}
