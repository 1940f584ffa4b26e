// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
	field_11033(0, -1, 0), field_11036(0, 1, 0), field_11043(0, 0, -1), field_11035(0, 0, 1), field_11039(-1, 0, 0), field_11034(1, 0, 0);
	final int x, y, z;
	class_2350(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static class_2350 method_10142(double x, double y, double z) {
		class_2350 best = field_11043;
		for (class_2350 d : values()) if (x * d.x + y * d.y + z * d.z > x * best.x + y * best.y + z * best.z) best = d;
		return best;
	}
	public class_243 method_62676() { return new class_243(x, y, z); }
	/**
	 * For up and down this stub returns the same direction, unlike the game, which throws.
	 */
	public class_2350 method_10170() { return method_10142(-z, y, x); }
	public class_2350 method_10160() { return method_10142(z, y, -x); }
	public class_2350 method_10153() { return method_10142(-x, -y, -z); }
}
