// Stand-in for Minecraft's RenderPipelines.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;

public class class_10799 {
	public static final RenderPipeline.Snippet field_56859 = new RenderPipeline.Snippet(class_290.field_63455, VertexFormat.class_5596.field_27377);
	public static final RenderPipeline.Snippet field_56860 = new RenderPipeline.Snippet(class_290.field_1576, VertexFormat.class_5596.field_27382);
	public static final RenderPipeline field_56833 =
			method_67887(RenderPipeline.builder(field_56859).withLocation(class_2960.method_60655("minecraft", "pipeline/lines")).build());
	/**
	 * This stub returns the pipeline unchanged, while the game also registers it.
	 */
	public static RenderPipeline method_67887(RenderPipeline pipeline) { return pipeline; }
}
