// Stand-in for Blaze3D's DestFactor.
package com.mojang.blaze3d.platform;

public enum DestFactor {
	/**
	 * Blaze3D's enum has more factors than this stub.
	 */
	ONE, ONE_MINUS_SRC_ALPHA, ONE_MINUS_SRC_COLOR, SRC_COLOR
}
