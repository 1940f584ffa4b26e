/*
 * Shows a live, tilting preview of each preset. Each frame it turns the mouse's offset from the
 * screen centre into two smoothed angles, animates each preset's own Renderer on a fixed target,
 * and submits one fill element and one line element per visible preset to the GUI renderer.
 * Closing the screen returns to the screen it was opened from.
 */
package telnerex.customblockhighlight.config.screenrenderbullshit;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.function.Supplier;

import net.minecraft.*;

import org.joml.Matrix4f;

import telnerex.customblockhighlight.CustomBlockHighlight;
import telnerex.customblockhighlight.RenderBackend;
import telnerex.customblockhighlight.Renderer;
import telnerex.customblockhighlight.Target;
import telnerex.customblockhighlight.config.BlockHighlightConfig;
import telnerex.customblockhighlight.util.DepthTestMode;

public class PresetsScreen extends class_437 {
    private static final Target PREVIEW = new Target(null, null, class_259.method_1077(), class_259.method_1077(), null, false);
    private final class_437 parent;

    public PresetsScreen(class_437 parent) {
        super(class_2561.method_43471("cbh.presets.title"));
        this.parent = parent;
    }

    public enum Preset {
        /**
         * The active config is read at each call, so edits made on the config screen show at once.
         */
        CURRENT_CONFIG(BlockHighlightConfig::getActiveInstance);

        private final Supplier<BlockHighlightConfig> config;
        private final Renderer renderer = new Renderer();

        Preset(Supplier<BlockHighlightConfig> config) {
            this.config = config;
        }
    }

    public record PreviewSlot(int x, int y, float scale, float radius) {
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        Preset[] presets = Preset.values();
        // The angle is the arctangent of the offset over 40 pixels: 0 at the centre and about
        // 0.785 at 40 pixels left of it. It never reaches ±π/2.
        CustomBlockHighlight.xAngle = (float) Math.atan((field_22789 / 2F - mouseX) / 40.0);
        CustomBlockHighlight.yAngle = (float) Math.atan((field_22790 / 2F - mouseY) / 40.0);
        CustomBlockHighlight.xAngleTweener.update();
        CustomBlockHighlight.yAngleTweener.update();
        for (int i = 0; i < presets.length; i++)
            if (shouldRender(presets[i]))
                addPreview(context, presets[i], new PreviewSlot(field_22789 * (2 * i + 1) / (2 * presets.length), field_22790 / 2, 60, 45),
                        CustomBlockHighlight.xAngleTweener.getF(), CustomBlockHighlight.yAngleTweener.getF());
    }

    @Override
    public void method_25419() {
        Renderer.mc.method_1507(parent);
    }

    /** Asked once a frame: animates the preview a frame, and tells whether it draws anything. */
    public static boolean shouldRender(Preset preset) {
        BlockHighlightConfig config = preset.config.get();
        // The update runs with the preset's config active, so code under update that reads
        // getActiveInstance sees it. This step must run before addPreview, which needs the centre
        // that update sets.
        BlockHighlightConfig.previewing(config, () -> preset.renderer.update(PREVIEW));
        // && binds tighter than ||, so the preset draws when the lines have alpha and a positive
        // width, or when the fill has alpha.
        return config.lineColor >>> 24 != 0 && config.lineWidth > 0 || config.fillColor >>> 24 != 0;
    }

    public static void addPreview(class_332 context, Preset preset, PreviewSlot slot, float xAngle, float yAngle) {
        BlockHighlightConfig config = preset.config.get();
        // GUI y grows downward, so y is flipped; the GUI is flat, so z is dropped.
        Matrix4f transform = new Matrix4f().translate(slot.x(), slot.y(), 0).scale(slot.scale(), -slot.scale(), 0).rotateX(-yAngle).rotateY(-xAngle);
        // The bounds are a square of side 2r around the slot centre, 90 by 90 for a radius of 45.
        int r = (int) slot.radius();
        for (boolean lines : new boolean[]{false, true})
            context.field_59826.method_70919(new PreviewElement(preset.renderer, lines, transform, config,
                    new class_8030(slot.x() - r, slot.y() - r, 2 * r, 2 * r)));
    }

    private record PreviewElement(Renderer renderer, boolean lines, Matrix4f transform, BlockHighlightConfig config, class_8030 comp_4274)
            implements class_11244 {
        @Override
        public void method_70917(class_4588 vertices) {
            renderer.emit(vertices, lines, renderer.center, transform, config);
        }

        @Override
        public RenderPipeline comp_4055() {
            // In the GUI the depth test always passes, whatever depth mode the config holds; only
            // the blend mode follows the config.
            return RenderBackend.getPipeline(DepthTestMode.ALWAYS_PASS, lines, config.blendMode);
        }

        @Override
        public class_11231 comp_4056() {
            return class_11231.method_70899();
        }

        @Override
        public class_8030 comp_4069() {
            return null;
        }
    }
}
