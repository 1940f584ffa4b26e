// Stand-in for Minecraft's BedPart.
package net.minecraft;

public enum class_2742 { field_12560, field_12557 }
