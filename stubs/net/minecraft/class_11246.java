// Stand-in for Minecraft's GuiRenderState.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_11246 {
	public final List<Object> handed = new ArrayList<>();
	private void hand(Object entry, String text) { System.out.println("gui: " + text); handed.add(entry); }
	/**
	 * This stub builds and logs the element's vertices at once, while the game only stores the
	 * element for a later draw.
	 */
	public void method_70919(class_11244 element) {
		class_287 vertices = new class_287(new class_9799(65536), element.comp_4055().getVertexFormatMode(), element.comp_4055().getVertexFormat());
		element.method_70917(vertices);
		hand(element, element.comp_4055().getLocation() + ", " + vertices.method_60794().method_60822().comp_750() + " vertices in " + element.comp_4274());
	}
	public void method_71059() { hand("new root layer", "new root layer"); }
	public void method_71299() { hand("menu background", "menu background"); }
}
