// Stand-in for Minecraft's BakedModelManager and BlockModels.
package net.minecraft;

public class class_773 {
	/**
	 * Returns itself, as this stub merges the model manager and block models.
	 */
	public class_773 method_4743() { return this; }
	public class_1087 method_3335(class_2680 state) { return state.model; }
}
