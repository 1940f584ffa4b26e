// Stand-in for YACL v3's ColorControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

import java.awt.Color;

public interface ColorControllerBuilder extends ControllerBuilder<Color> {
	static ColorControllerBuilder create(Option<Color> option) { return new ColorControllerBuilder() { }; }
	/**
	 * This stub ignores the flag, unlike YACL's colour picker.
	 */
	default ColorControllerBuilder allowAlpha(boolean allowAlpha) { return this; }
}
