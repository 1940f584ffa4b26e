// Stand-in for Blaze3D's RenderPass.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;

public interface RenderPass extends AutoCloseable {
	void setPipeline(RenderPipeline pipeline);
	/**
	 * This stub ignores uniforms and vertex and index buffers, unlike Blaze3D, which binds them to
	 * the pass.
	 */
	default void setUniform(String name, GpuBufferSlice value) { }
	default void setVertexBuffer(int slot, GpuBuffer buffer) { }
	default void setIndexBuffer(GpuBuffer buffer, VertexFormat.class_5595 type) { }
	void drawIndexed(int baseVertex, int firstIndex, int indexCount, int instanceCount);
	default void close() { }
}
