// Stand-in for Minecraft's VertexConsumer.
package net.minecraft;

public interface class_4588 {
	class_4588 method_22912(float x, float y, float z);
	class_4588 method_22915(float r, float g, float b, float a);
	class_4588 method_22914(float x, float y, float z);
	class_4588 method_75298(float width);
}
