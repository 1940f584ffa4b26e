// Stand-in for YACL v3's Option.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.api.controller.ControllerBuilder;

import java.util.function.*;

import net.minecraft.class_2561;

public interface Option<T> {
	static <T> Builder<T> createBuilder() { return new Builder<>(); }
	class_2561 name();
	T pendingValue();
	void requestSet(T value);
	void applyValue();
	class Builder<T> implements Option<T> {
		private class_2561 name;
		private Consumer<T> setter;
		private T pending;
		public Builder<T> name(class_2561 name) { this.name = name; return this; }
		/**
		 * The default value is ignored in this stub, while YACL keeps it for resetting the option.
		 */
		public Builder<T> binding(T defaultValue, Supplier<T> getter, Consumer<T> setter) { this.setter = setter; pending = getter.get(); return this; }
		/**
		 * This stub never calls the controller function, so no widget is built, unlike YACL.
		 */
		public Builder<T> controller(Function<Option<T>, ControllerBuilder<T>> controller) { return this; }
		public Option<T> build() { return this; }
		public class_2561 name() { return name; }
		public T pendingValue() { return pending; }
		public void requestSet(T value) { pending = value; }
		public void applyValue() { setter.accept(pending); }
	}
}
