// Stand-in for Blaze3D's SourceFactor.
package com.mojang.blaze3d.platform;

public enum SourceFactor {
	/**
	 * Blaze3D's enum has more factors than this stub.
	 */
	ONE, ONE_MINUS_DST_COLOR, SRC_ALPHA, ZERO
}
