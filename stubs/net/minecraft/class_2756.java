// Stand-in for Minecraft's DoubleBlockHalf.
package net.minecraft;

public enum class_2756 {
	field_12609, field_12607;
	public class_2350 method_54779() { return this == field_12609 ? class_2350.field_11033 : class_2350.field_11036; }
}
