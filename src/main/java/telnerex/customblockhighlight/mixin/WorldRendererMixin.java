/*
 * Wraps a world renderer method so that the custom highlight is drawn from it, and the wrapped
 * original is never run.
 */
package telnerex.customblockhighlight.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_11658;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_761;

import org.spongepowered.asm.mixin.Mixin;

import telnerex.customblockhighlight.Renderer;

@Mixin(class_761.class)
public abstract class WorldRendererMixin {
	// draws the highlight in place of the vanilla block outline, once a frame: in the call before translucent blocks
	@WrapMethod(method = "method_62210")
	void renderHighlight(class_4597.class_4598 immediate, class_4587 matrices, boolean translucent, class_11658 renderState, Operation<Void> original){
		// The camera position from the render state becomes the origin that the quad corners are
		// shifted by.
		if(!translucent)
			Renderer.render(renderState.field_63082.field_63078);
	}
}
