// Stand-in for Blaze3D's GpuBuffer.
package com.mojang.blaze3d.buffers;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class GpuBuffer {
	public static final int USAGE_MAP_WRITE = 2, USAGE_VERTEX = 32;
	public final ByteBuffer data;
	public GpuBuffer(int size) { data = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()); }
	public GpuBufferSlice slice(long offset, long length) { return new GpuBufferSlice(this, offset, length); }
	public interface MappedView extends AutoCloseable {
		ByteBuffer data();
		/**
		 * Closing does nothing here; Blaze3D's views unmap on close.
		 */
		default void close() { }
	}
}
