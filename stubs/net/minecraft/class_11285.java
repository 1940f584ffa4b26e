// Stand-in for Minecraft's MappableRingBuffer.
package net.minecraft;

import com.mojang.blaze3d.buffers.GpuBuffer;

import java.util.function.Supplier;

public class class_11285 {
	private final GpuBuffer buffer;
	public class_11285(Supplier<String> name, int usage, int size) { buffer = new GpuBuffer(size); }
	public int method_71312() { return buffer.data.capacity(); }
	public GpuBuffer method_71119() { return buffer; }
	/**
	 * This stub does nothing here, so the same buffer always comes back, unlike the game's ring,
	 * which moves to its next buffer.
	 */
	public void method_71121() { }
	public void close() { }
}
