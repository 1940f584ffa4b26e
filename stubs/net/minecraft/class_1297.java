// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
	public class_243 eye = new class_243(0, 0, 0);
	private final class_243 look = new class_243(0, 0, 1);
	/**
	 * This stub steps 0.01 at a time along a fixed +z look, tests outline boxes and ignores
	 * tickDelta, while the game traces the camera's own look exactly.
	 */
	public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
		class_638 world = class_310.method_1551().field_1687;
		for (double d = 0; d <= maxDistance; d += 0.01) {
			class_243 p = eye.method_1019(look.method_1021(d));
			class_2338 pos = new class_2338((int) Math.floor(p.field_1352), (int) Math.floor(p.field_1351), (int) Math.floor(p.field_1350));
			class_2680 state = world.method_8320(pos);
			for (class_265 shape : new class_265[]{state.method_26172(world, pos, null), includeFluids ? state.method_26227().method_17776(world, pos) : class_259.method_1073()})
				for (class_238 b : shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260()).method_1090())
					if (p.field_1352 >= b.field_1323 && p.field_1352 <= b.field_1320 && p.field_1351 >= b.field_1322 && p.field_1351 <= b.field_1325 && p.field_1350 >= b.field_1321 && p.field_1350 <= b.field_1324)
						return new class_3965(class_239.class_240.field_1332, pos);
		}
		return new class_3965(class_239.class_240.field_1333, null);
	}
}
