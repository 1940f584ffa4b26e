// Stand-in for Minecraft's BuiltBuffer.
package net.minecraft;

import com.mojang.blaze3d.vertex.VertexFormat;

import java.nio.ByteBuffer;

public class class_9801 implements AutoCloseable {
	private final class_9799 allocator;
	private final ByteBuffer data;
	private final class_4574 parameters;
	class_9801(class_9799 allocator, ByteBuffer data, class_4574 parameters) { this.allocator = allocator; this.data = data; this.parameters = parameters; }
	public class_4574 method_60822() { return parameters; }
	public ByteBuffer method_60818() { return data; }
	public void close() { if (--allocator.open == 0) allocator.buffer.clear(); }
	public record class_4574(VertexFormat comp_749, int comp_750, int comp_751) { }
}
