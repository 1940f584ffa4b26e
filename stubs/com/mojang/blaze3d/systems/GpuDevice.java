// Stand-in for Blaze3D's GpuDevice.
package com.mojang.blaze3d.systems;

public interface GpuDevice {
	default CommandEncoder createCommandEncoder() { return new CommandEncoder() { }; }
}
