// Stand-in for Minecraft's VoxelShape.
package net.minecraft;

import java.util.List;
import java.util.function.ToDoubleFunction;

public class class_265 {
	final List<class_238> boxes;
	class_265(List<class_238> boxes) { this.boxes = boxes; }
	public List<class_238> method_1090() { return boxes; }
	public boolean method_1110() { return boxes.isEmpty(); }
	private double min(ToDoubleFunction<class_238> side) { return boxes.stream().mapToDouble(side).min().getAsDouble(); }
	private double max(ToDoubleFunction<class_238> side) { return boxes.stream().mapToDouble(side).max().getAsDouble(); }
	/**
	 * On an empty shape this stub throws NoSuchElementException, while the game throws
	 * UnsupportedOperationException.
	 */
	public class_238 method_1107() {
		return new class_238(min(b -> b.field_1323), min(b -> b.field_1322), min(b -> b.field_1321), max(b -> b.field_1320), max(b -> b.field_1325), max(b -> b.field_1324));
	}
	public class_265 method_1096(double x, double y, double z) {
		return new class_265(boxes.stream().map(b -> new class_238(b.field_1323 + x, b.field_1322 + y, b.field_1321 + z, b.field_1320 + x,
				b.field_1325 + y, b.field_1324 + z)).toList());
	}
}
