// Stand-in for Minecraft's ClientWorld.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 {
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	/**
	 * Unset positions read as this stub's AIR state, even out of world bounds, where Minecraft
	 * returns void air.
	 */
	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }
	public class_3610 method_8316(class_2338 pos) { return method_8320(pos).method_26227(); }
}
