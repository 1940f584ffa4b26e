// Stand-in for Minecraft's Properties.
package net.minecraft;

public class class_2741 {
	/**
	 * Properties carry no name or values here.
	 */
	public static final class_2769<Integer> field_12532 = new class_2769<>();
	public static final class_2769<class_2756> field_12533 = new class_2769<>();
	public static final class_2769<class_2745> field_12506 = new class_2769<>();
	public static final class_2769<class_2742> field_12483 = new class_2769<>();
	public static final class_2769<class_2350> field_12481 = new class_2769<>();
}
