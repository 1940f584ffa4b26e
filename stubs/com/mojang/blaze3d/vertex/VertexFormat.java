// Stand-in for Blaze3D's VertexFormat.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	private final int size;
	/**
	 * Takes the byte size directly, where Blaze3D sums its elements.
	 */
	public VertexFormat(int size) { this.size = size; }
	public int getVertexSize() { return size; }
	public enum class_5596 {
		field_27377(2), field_27382(4);
		private final int vertices;
		class_5596(int vertices) { this.vertices = vertices; }
		public int indexCount(int vertexCount) { return vertexCount / vertices * 6; }
		public int vertexCount(int indexCount) { return indexCount / 6 * vertices; }
	}
	public enum class_5595 {
		field_27373
	}
}
