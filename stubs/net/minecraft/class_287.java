// Stand-in for Minecraft's BufferBuilder.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;

public class class_287 implements class_4588 {
	private final class_9799 allocator;
	private final VertexFormat.class_5596 mode;
	private final VertexFormat format;
	private final int start;
	public class_287(class_9799 allocator, VertexFormat.class_5596 mode, VertexFormat format) {
		this.allocator = allocator; this.mode = mode; this.format = format; start = allocator.buffer.position();
	}
	/**
	 * This stub appends values in call order with no check against the format, unlike the game,
	 * which writes each element at its offset and fails when elements are missing.
	 */
	public class_4588 method_22912(float x, float y, float z) { allocator.buffer.putFloat(x).putFloat(y).putFloat(z); return this; }
	public class_4588 method_22915(float r, float g, float b, float a) { return bytes(r * 255, g * 255, b * 255, a * 255); }
	public class_4588 method_22914(float x, float y, float z) { return bytes(x * 127, y * 127, z * 127, 0); }
	private class_4588 bytes(float... values) { for (float v : values) allocator.buffer.put((byte) v); return this; }
	public class_4588 method_75298(float width) { allocator.buffer.putFloat(width); return this; }
	public class_9801 method_60794() {
		int bytes = allocator.buffer.position() - start, vertices = bytes / format.getVertexSize();
		if (bytes == 0) return null;
		allocator.open++;
		return new class_9801(allocator, allocator.buffer.slice(start, bytes).order(allocator.buffer.order()),
				new class_9801.class_4574(format, vertices, mode.indexCount(vertices)));
	}
}
