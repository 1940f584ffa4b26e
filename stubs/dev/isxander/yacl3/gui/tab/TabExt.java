// Stand-in for YACL v3's TabExt.
package dev.isxander.yacl3.gui.tab;

import net.minecraft.class_332;
import net.minecraft.class_8087;

public interface TabExt extends class_8087 {
	void renderBackground(class_332 graphics);
}
