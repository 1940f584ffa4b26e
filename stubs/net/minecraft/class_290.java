// Stand-in for Minecraft's VertexFormats.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;

public class class_290 {
	public static final VertexFormat field_63455 = new VertexFormat(24), field_1576 = new VertexFormat(16);
}
