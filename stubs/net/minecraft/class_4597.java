// Stand-in for Minecraft's VertexConsumerProvider.
package net.minecraft;

public interface class_4597 {
	/**
	 * Immediate has no buffers or draw methods here, unlike Minecraft's.
	 */
	class class_4598 implements class_4597 { }
}
