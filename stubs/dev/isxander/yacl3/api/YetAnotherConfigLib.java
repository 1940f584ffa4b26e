// Stand-in for YACL v3's YetAnotherConfigLib.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public interface YetAnotherConfigLib {
	static Builder createBuilder() { return new Builder(); }
	/**
	 * The parent screen is dropped here, unlike YACL, whose screen goes back to it when closed.
	 */
	default class_437 generateScreen(class_437 parent) { return new YACLScreen(this); }
	List<ConfigCategory> categories();
	Runnable saveFunction();
	class Builder implements YetAnotherConfigLib {
		private final List<ConfigCategory> categories = new ArrayList<>();
		private Runnable save = () -> { };
		public Builder title(class_2561 title) { return this; }
		public Builder category(ConfigCategory category) { categories.add(category); return this; }
		public Builder save(Runnable save) { this.save = save; return this; }
		public YetAnotherConfigLib build() { return this; }
		public List<ConfigCategory> categories() { return categories; }
		public Runnable saveFunction() { return save; }
	}
}
