// Stand-in for Blaze3D's RenderPipeline.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.class_2960;

public class RenderPipeline {
	private final Snippet snippet;
	private class_2960 location;
	private RenderPipeline(Snippet snippet) { this.snippet = snippet; }
	public static Builder builder(Snippet... snippets) { return new Builder(snippets[0]); }
	public class_2960 getLocation() { return location; }
	public VertexFormat getVertexFormat() { return snippet.format(); }
	public VertexFormat.class_5596 getVertexFormatMode() { return snippet.mode(); }
	public record Snippet(VertexFormat format, VertexFormat.class_5596 mode) { }
	public static class Builder extends RenderPipeline {
		private Builder(Snippet snippet) { super(snippet); }
		public Builder withLocation(class_2960 location) { super.location = location; return this; }
		/**
		 * The blend, cull, depth-test and depth-write arguments are dropped in this stub, unlike
		 * Blaze3D, whose builder records them in the built pipeline.
		 */
		public Builder withBlend(BlendFunction blend) { return this; }
		public Builder withCull(boolean cull) { return this; }
		public Builder withDepthTestFunction(DepthTestFunction function) { return this; }
		public Builder withDepthWrite(boolean write) { return this; }
		public RenderPipeline build() { return this; }
	}
}
