// Stand-in for YACL v3's TickBoxControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface TickBoxControllerBuilder extends ControllerBuilder<Boolean> {
	/**
	 * Ignores the option it gets.
	 */
	static TickBoxControllerBuilder create(Option<Boolean> option) { return new TickBoxControllerBuilder() { }; }
}
