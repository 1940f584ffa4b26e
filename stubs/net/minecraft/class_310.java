// Stand-in for Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_638 field_1687 = new class_638();
	public class_239 field_1765;
	public class_746 field_1724 = new class_746();
	public class_1297 field_1719 = field_1724;
	public class_437 field_1755;
	public final class_312 field_1729 = new class_312();
	public static class_310 method_1551() { return INSTANCE; }
	/**
	 * Each call here builds a new window, while Minecraft always returns its one window.
	 */
	public class_1041 method_22683() { return new class_1041(); }
	public class_773 method_1554() { return new class_773(); }
	public class_276 method_1522() { return new class_276(); }
	public void method_1507(class_437 screen) { field_1755 = screen; }
}
