// Stand-in for Minecraft's BufferAllocator.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class class_9799 {
	final ByteBuffer buffer;
	int open;
	/**
	 * Fixed size here; Minecraft's allocator grows its memory when writes exceed it.
	 */
	public class_9799(int size) { buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()); }
}
