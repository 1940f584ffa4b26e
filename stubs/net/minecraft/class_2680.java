// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_2680 {
	public static final class_2680 AIR = new class_2680(class_2464.field_11455, class_259.method_1073(), List.of(), class_259.method_1073(), Map.of());
	private final class_2464 renderType;
	private final class_265 outline;
	private final class_3610 fluid;
	private final Map<class_2769<?>, Comparable<?>> properties;
	final class_1087 model;
	public class_2680(class_2464 renderType, class_265 outline, List<class_777> quads, class_265 fluid, Map<class_2769<?>, Comparable<?>> properties) {
		this.renderType = renderType; this.outline = outline; this.fluid = new class_3610(fluid); this.properties = properties;
		model = random -> List.of(side -> side == null ? quads : List.of());
	}
	public long method_26190(class_2338 pos) { return pos.hashCode(); }
	public boolean method_28498(class_2769<?> property) { return properties.containsKey(property); }
	@SuppressWarnings("unchecked") public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) properties.get(property); }
	public class_2248 method_26204() { return new class_2248(); }
	public class_2464 method_26217() { return renderType; }
	public class_265 method_26172(class_638 world, class_2338 pos, class_3726 context) { return outline; }
	/**
	 * This stub always gives zero, while the game offsets some blocks, such as plants, by their
	 * position.
	 */
	public class_243 method_26226(class_2338 pos) { return new class_243(0, 0, 0); }
	public class_3610 method_26227() { return fluid; }
}
