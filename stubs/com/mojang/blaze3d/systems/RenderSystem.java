// Stand-in for Blaze3D's RenderSystem.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.class_11282;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;

public class RenderSystem {
	public static GpuDevice getDevice() { return new GpuDevice() { }; }
	public static class_11282 getDynamicUniforms() { return new class_11282(); }
	/**
	 * This stub always gives an identity matrix, while the game returns the current model-view
	 * matrix.
	 */
	public static Matrix4fc getModelViewMatrix() { return new Matrix4f(); }
	public static class_5590 getSequentialBuffer(VertexFormat.class_5596 mode) { return new class_5590(); }
	public static void bindDefaultUniforms(RenderPass pass) { }
	public static class class_5590 {
		public GpuBuffer method_68274(int indexCount) { return new GpuBuffer(indexCount * 4); }
		public VertexFormat.class_5595 method_31924() { return VertexFormat.class_5595.field_27373; }
	}
}
