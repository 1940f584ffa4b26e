// Stand-in for Minecraft's TabManager.
package net.minecraft;

public class class_8088 {
	/**
	 * Always null here, even where Minecraft would return the selected tab.
	 */
	public class_8087 method_48614() { return null; }
}
