// Stand-in for YACL v3's EnumControllerBuilder.
package dev.isxander.yacl3.api.controller;

import dev.isxander.yacl3.api.Option;

public interface EnumControllerBuilder<E extends Enum<E>> extends ControllerBuilder<E> {
	static <E extends Enum<E>> EnumControllerBuilder<E> create(Option<E> option) { return new EnumControllerBuilder<>() { }; }
	/**
	 * Ignores the enum class YACL needs.
	 */
	default EnumControllerBuilder<E> enumClass(Class<E> enumClass) { return this; }
}
