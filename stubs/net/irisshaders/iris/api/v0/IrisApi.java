// Stand-in for Iris's API v0.
package net.irisshaders.iris.api.v0;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.HashMap;
import java.util.Map;

public interface IrisApi {
	static IrisApi getInstance() { return new IrisApi() { }; }
	default int getMinorApiRevision() { return 3; }
	default void assignPipeline(RenderPipeline pipeline, IrisProgram program) { State.assigned.put(pipeline, program); System.out.println("iris: " + pipeline.getLocation() + " -> " + program); }
	/**
	 * This stub always gives false, while Iris reports whether a shader pack is active.
	 */
	default boolean isShaderPackInUse() { return false; }
	default boolean isRenderingShadowPass() { return State.shadowPass; }
	class State {
		public static final Map<RenderPipeline, IrisProgram> assigned = new HashMap<>();
		public static boolean shadowPass;
	}
}
