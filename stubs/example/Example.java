// The example: plays the game's part around the mod in a stand-in world.
package example;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.gui.YACLScreen;

import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.*;

import org.joml.Vector3f;

import telnerex.customblockhighlight.CustomBlockHighlight;
import telnerex.customblockhighlight.Renderer;
import telnerex.customblockhighlight.config.YaclMenu;

public class Example {
	private static final class_310 MC = class_310.method_1551();
	/** Fills x = 0, 2, 4, 6 and 8 at z = 2 with a cube, a cross model, a door, a turned block without model quads, and water. */
	public static void buildWorld() {
		class_265 cube = class_259.method_1077(), door = class_259.method_1081(0, 0, 0, 1, 1, 0.1875), none = class_259.method_1073();
		put(0, 0, new class_2680(class_2464.field_11458, cube, List.of(), none, Map.of()));
		put(2, 0, new class_2680(class_2464.field_11458, cube, List.of(quad(0, 1), quad(1, 0)), none, Map.of()));
		put(4, 0, new class_2680(class_2464.field_11458, door, List.of(), none, Map.of(class_2741.field_12533, class_2756.field_12607)));
		put(4, 1, new class_2680(class_2464.field_11458, door, List.of(), none, Map.of(class_2741.field_12533, class_2756.field_12609)));
		put(6, 0, new class_2680(class_2464.field_11455, class_259.method_1081(0.25, 0, 0.25, 0.75, 1, 0.75), List.of(), none, Map.of(class_2741.field_12532, 2)));
		put(8, 0, new class_2680(class_2464.field_11455, none, List.of(), class_259.method_1081(0, 0, 0, 1, 0.875, 1), Map.of()));
	}
	private static void put(int x, int y, class_2680 state) {
		MC.field_1687.blocks.put(new class_2338(x, y, 2), state);
	}
	private static class_777 quad(float x0, float x1) {
		return new class_777(new Vector3f(x0, 0, 0), new Vector3f(x1, 0, 1), new Vector3f(x1, 1, 1), new Vector3f(x0, 1, 0));
	}
	/** Puts the camera in front of x, looking toward +z, and sets the crosshair target as the game does. */
	public static void aim(double x) {
		MC.field_1724.eye = new class_243(x + 0.5, 0.5, 0.5);
		MC.field_1765 = MC.field_1724.method_5745(MC.field_1724.method_55754(), 1.0F, false);
	}
	public static void frame(double x) {
		aim(x);
		Renderer.render(MC.field_1724.eye);
	}
	public static void main(String[] args) {
		buildWorld();
		new CustomBlockHighlight().onInitializeClient();
		// Three frames a block, twelve at nothing, and with Iris, one in its shadow pass.
		for (int i = 0; i < (FabricLoader.getInstance().isModLoaded("iris") ? 28 : 27); i++) {
			int x = i < 15 ? i / 3 * 2 : i < 27 ? 10 : 0;
			IrisApi.State.shadowPass = i == 27;
			System.out.println("frame " + i + (i == 27 ? " in Iris's shadow pass" : "") + ", looking at x = " + x);
			frame(x);
		}
		System.out.println("the config screen from Mod Menu, then the presets screen from its button");
		YACLScreen screen = (YACLScreen) new YaclMenu().getModConfigScreenFactory().create(null);
		screen.method_25394(new class_332(480, 270), 240, 135, 0);
		ButtonOption presets = (ButtonOption) screen.config.categories().get(0).options().get(7);
		presets.action().accept(screen, presets);
		MC.field_1755.method_25394(new class_332(480, 270), 100, 100, 0);
	}
}
