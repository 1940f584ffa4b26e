// Stand-in for Minecraft's InactivityFpsLimiter.
package net.minecraft;

public class class_9919 {
	public enum class_10601 { field_55847 }
}
