/*
 * Mixin into class_9919 that alters the int returned by method_61937. When method_66514() equals
 * class_10601.field_55847 and the screen in field_1755 of the class_310 instance is a
 * PresetsScreen, or a YACLScreen that YaclMenu.isOwnConfig accepts, it returns the shadowed
 * field_52732 instead of the computed value.
 */
package telnerex.customblockhighlight.mixin;

import com.llamalad7.mixinextras.injector.ModifyReturnValue;

import dev.isxander.yacl3.gui.YACLScreen;

import net.minecraft.class_310;
import net.minecraft.class_9919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

import telnerex.customblockhighlight.config.YaclMenu;
import telnerex.customblockhighlight.config.screenrenderbullshit.PresetsScreen;

@Mixin(class_9919.class)
public abstract class InactivityFpsLimiterMixin {
	// keeps the normal framerate limit while one of this mod's config screens is open
	@ModifyReturnValue(method = "method_61937", at = @At(value = "RETURN"))
	int keepNormalLimit(int original){
		// The pattern variable s binds only for a YACLScreen, so isOwnConfig is reached only for
		// YACL screens; a PresetsScreen qualifies without any config check.
		if(method_66514() == class_9919.class_10601.field_55847 && (class_310.method_1551().field_1755 instanceof PresetsScreen || class_310.method_1551().field_1755 instanceof YACLScreen s && YaclMenu.isOwnConfig(s.config))){
			return field_52732;
		}
		return original;
	}
	@Shadow private int field_52732;
	@Shadow public abstract class_9919.class_10601 method_66514();
}
