// Stand-in for Minecraft's Screen.
package net.minecraft;

public abstract class class_437 {
	public int field_22789 = 480, field_22790 = 270;
	protected class_437(class_2561 title) { }
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { method_25420(context, mouseX, mouseY, delta); }
	public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.field_59826.method_71299(); }
	/**
	 * Closing does nothing here, while Minecraft clears the client's current screen.
	 */
	public void method_25419() { }
}
