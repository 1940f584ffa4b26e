/*
 * Wraps YACLScreen.method_25420 so screens built from this mod's config draw the tab background, a
 * highlight preview tilted by the mouse position and then the normal background. Other YACL
 * screens run the original unchanged. The angles are written to the shared CustomBlockHighlight
 * fields and eased by its two tweeners before drawing.
 */
package telnerex.customblockhighlight.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.gui.YACLScreen;
import dev.isxander.yacl3.gui.tab.TabExt;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_8088;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import telnerex.customblockhighlight.CustomBlockHighlight;
import telnerex.customblockhighlight.config.YaclMenu;
import telnerex.customblockhighlight.config.screenrenderbullshit.PresetsScreen;

@Mixin(value = YACLScreen.class)
public abstract class YACLScreenMixin extends class_437 {


	/**
	 * Needed only to satisfy class_437's constructor; Mixin never instantiates this class.
	 */
	protected YACLScreenMixin(class_2561 title)
	{
		super(title);
	}
	@Shadow @Final public YetAnotherConfigLib config;

	@Shadow @Final public class_8088 tabManager;

	// draws a live highlight preview on the right side of this mod's config screen
	@WrapMethod(method =  "method_25420")
	void renderPreview(class_332 guiGraphics, int mouseX, int mouseY, float delta, Operation<Void> original){
		// Foreign configs skip all preview work, including the angle and tweener updates.
		if(!YaclMenu.isOwnConfig(config)){
			original.call(guiGraphics, mouseX, mouseY, delta);
			return;
		}
		if(tabManager.method_48614() instanceof TabExt t)
			t.renderBackground(guiGraphics);

		// The angle is atan of the offset from the preview centre divided by 40: at width 600 the
		// centre is 500, so a value of 460 gives atan(1) ≈ 0.785 rad; results always stay within
		// ±π/2.
		CustomBlockHighlight.xAngle =
				(float) Math.atan((guiGraphics.method_51421()/6f*5 -
						class_310.method_1551().field_1729.method_68879(class_310.method_1551().method_22683()))/40.0);

		CustomBlockHighlight.yAngle =
				(float) Math.atan((guiGraphics.method_51443()/2f -
						class_310.method_1551().field_1729.method_68883(class_310.method_1551().method_22683()))/40.0);

		// Updated after the raw angles are written, so getF below reads values driven by this
		// frame's mouse position.
		CustomBlockHighlight.xAngleTweener.update();
		CustomBlockHighlight.yAngleTweener.update();


		// Same reference point as the angle maths above; changing one without the other moves
		// where the tilt is zero.
		float offsetX = guiGraphics.method_51421()/6f * 5;
		int offsetY = guiGraphics.method_51443()/2;
		float scale = 100;
		float radius = 75;
		// Evaluated once so both addPreview calls agree within the frame.
		var preview = PresetsScreen.shouldRender(PresetsScreen.Preset.CURRENT_CONFIG);
		var slot = new PresetsScreen.PreviewSlot((int)offsetX,offsetY,scale,radius);
		if(preview)
			PresetsScreen.addPreview(guiGraphics,PresetsScreen.Preset.CURRENT_CONFIG, slot,
				CustomBlockHighlight.xAngleTweener.getF(), CustomBlockHighlight.yAngleTweener.getF());
		// The preview is drawn both before and after method_71048 and the superclass background,
		// using the same slot and angles.
		guiGraphics.method_71048();
		super.method_25420(guiGraphics, mouseX, mouseY, delta);
		if(preview)
			PresetsScreen.addPreview(guiGraphics,PresetsScreen.Preset.CURRENT_CONFIG, slot,
				CustomBlockHighlight.xAngleTweener.getF(), CustomBlockHighlight.yAngleTweener.getF());

	}
}
