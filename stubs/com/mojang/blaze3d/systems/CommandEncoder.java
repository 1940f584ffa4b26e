// Stand-in for Blaze3D's CommandEncoder.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.buffers.*;
import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Supplier;

public interface CommandEncoder {
	default GpuBuffer.MappedView mapBuffer(GpuBufferSlice slice, boolean read, boolean write) {
		// The read and write flags are ignored here, and the view is a slice over the buffer's own
		// data.
		return () -> slice.buffer().data.slice((int) slice.offset(), (int) slice.length()).order(slice.buffer().data.order());
	}
	default RenderPass createRenderPass(Supplier<String> label, Object color, OptionalInt clearColor, Object depth, OptionalDouble clearDepth) {
		return new RenderPass() {
			RenderPipeline pipeline;
			public void setPipeline(RenderPipeline value) { pipeline = value; }
			// This stub only prints the pipeline location and counts, while Blaze3D issues a GPU
			// draw.
			public void drawIndexed(int baseVertex, int firstIndex, int indexCount, int instanceCount) {
				System.out.println("draw " + pipeline.getLocation() + ": " + pipeline.getVertexFormatMode().vertexCount(indexCount) + " vertices, " + indexCount + " indices");
			}
		};
	}
}
