// Stand-in for Minecraft's DynamicUniforms.
package net.minecraft;

import com.mojang.blaze3d.buffers.*;

import org.joml.*;

public class class_11282 {
	/**
	 * This stub ignores its arguments and always returns a blank 160-byte slice.
	 */
	public GpuBufferSlice method_71106(Matrix4fc modelView, Vector4fc color, Vector3fc offset, Matrix4fc texture) { return new GpuBuffer(160).slice(0, 160); }
}
