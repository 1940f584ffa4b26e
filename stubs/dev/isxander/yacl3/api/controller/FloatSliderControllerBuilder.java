// Stand-in for YACL v3's FloatSliderControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface FloatSliderControllerBuilder extends ControllerBuilder<Float> {
	static FloatSliderControllerBuilder create(Option<Float> option) { return new FloatSliderControllerBuilder() { }; }
	/**
	 * Range and step are ignored in this stub, while YACL's slider keeps values within them.
	 */
	default FloatSliderControllerBuilder range(Float min, Float max) { return this; }
	default FloatSliderControllerBuilder step(Float step) { return this; }
}
