// Stand-in for Minecraft's Vec3d.
package net.minecraft;

import org.joml.Vector3fc;

public class class_243 {
	public final double field_1352, field_1351, field_1350;
	public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }
	public class_243(Vector3fc v) { this(v.x(), v.y(), v.z()); }
	public static class_243 method_24954(class_2338 v) { return new class_243(v.method_10263(), v.method_10264(), v.method_10260()); }
	public class_243 method_1019(class_243 v) { return new class_243(field_1352 + v.field_1352, field_1351 + v.field_1351, field_1350 + v.field_1350); }
	public class_243 method_1020(class_243 v) { return method_1019(v.method_22882()); }
	public class_243 method_22882() { return method_1021(-1); }
	public class_243 method_1021(double f) { return new class_243(field_1352 * f, field_1351 * f, field_1350 * f); }
	public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
	public double method_1025(class_243 v) { return method_1020(v).method_1026(method_1020(v)); }
	public class_243 method_1029() { double l = Math.sqrt(method_1026(this)); return method_1021(l < 1.0E-5 ? 0 : 1 / l); }
	public class_243 method_1036(class_243 v) {
		return new class_243(field_1351 * v.field_1350 - field_1350 * v.field_1351, field_1350 * v.field_1352 - field_1352 * v.field_1350,
				field_1352 * v.field_1351 - field_1351 * v.field_1352);
	}
	/**
	 * Equal when the squared distance is zero, so 0.0 and -0.0 match, unlike Minecraft's Vec3d,
	 * whose Double.compare tells them apart.
	 */
	@Override public boolean equals(Object o) { return o instanceof class_243 v && method_1025(v) == 0; }
}
