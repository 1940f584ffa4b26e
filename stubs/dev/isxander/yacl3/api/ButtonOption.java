// Stand-in for YACL v3's ButtonOption.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.function.BiConsumer;

import net.minecraft.class_2561;

public interface ButtonOption extends Option<BiConsumer<YACLScreen, ButtonOption>> {
	static Builder createBuilder() { return new Builder(); }
	default BiConsumer<YACLScreen, ButtonOption> action() { return pendingValue(); }
	class Builder extends Option.Builder<BiConsumer<YACLScreen, ButtonOption>> implements ButtonOption {
		public ButtonOption.Builder name(class_2561 name) { super.name(name); return this; }
		public ButtonOption.Builder action(BiConsumer<YACLScreen, ButtonOption> action) { binding(action, () -> action, value -> { }); return this; }
		/**
		 * Returns the builder itself as the option, where YACL builds a separate one.
		 */
		public ButtonOption build() { return this; }
	}
}
