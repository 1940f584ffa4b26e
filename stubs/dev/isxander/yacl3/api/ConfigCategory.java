// Stand-in for YACL v3's ConfigCategory.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public interface ConfigCategory {
	static Builder createBuilder() { return new Builder(); }
	List<Option<?>> options();
	class Builder implements ConfigCategory {
		private final List<Option<?>> options = new ArrayList<>();
		/**
		 * The name is dropped in this stub, while YACL keeps it as the category's title.
		 */
		public Builder name(class_2561 name) { return this; }
		public Builder option(Option<?> option) { options.add(option); return this; }
		public ConfigCategory build() { return this; }
		public List<Option<?>> options() { return options; }
	}
}
