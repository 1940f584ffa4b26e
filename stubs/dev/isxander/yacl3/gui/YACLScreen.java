// Stand-in for YACL v3's YACLScreen.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.*;

import net.minecraft.class_437;
import net.minecraft.class_8088;

public class YACLScreen extends class_437 {
	public final YetAnotherConfigLib config;
	public final class_8088 tabManager = new class_8088();
	/**
	 * Passes no title, where YACL uses the config's title.
	 */
	public YACLScreen(YetAnotherConfigLib config) { super(null); this.config = config; }
	public void finishOrSave() {
		config.categories().forEach(category -> category.options().forEach(Option::applyValue));
		config.saveFunction().run();
	}
}
