/*
 * Runs the mod's code against a built example world. Tests aim at chosen spots, step renderers
 * frame by frame, and check the resulting quads, edges and fades. They also capture what the
 * render backend prints to check which pipelines draw, and they drive the config screens, the
 * presets screen, the frame limiter hook and the config file. State is static and shared, so the
 * world is built once for all tests.
 */
package telnerex.customblockhighlight.mixin;

import static org.junit.jupiter.api.Assertions.*;

import dev.isxander.yacl3.api.*;
import dev.isxander.yacl3.gui.YACLScreen;

import example.Example;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.stream.*;

import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import telnerex.customblockhighlight.*;
import telnerex.customblockhighlight.config.*;
import telnerex.customblockhighlight.config.screenrenderbullshit.PresetsScreen;
import telnerex.customblockhighlight.util.BlendMode;

class MixinsTest {
    static {
        Example.buildWorld();
    }

    /**
     * Swaps System.out for a buffer while run executes, then puts the original back and returns
     * what was printed.
     */
    private static String printed(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        run.run();
        System.setOut(out);
        return bytes.toString();
    }

    private static YACLScreen configScreen() {
        return (YACLScreen) new YaclMenu().getModConfigScreenFactory().create(null);
    }

    private static String shape(Renderer renderer, double x) {
        // Thirty frames leave about 2.4e-6 of each easing gap (0.65^30), so the quads have settled
        // before they are counted.
        for (int i = 0; i < 30; i++) {
            Example.aim(x);
            renderer.update(Target.find());
        }
        // Edges are the sum of all masks, and corners count distinct x,y pairs, so z plays no
        // part.
        return renderer.quads.size() + " quads, " + renderer.quads.stream().flatMapToInt(q -> IntStream.of(q.edgeMasks)).sum() + " edges, "
                + renderer.quads.stream().flatMap(q -> Stream.of(q.corners)).map(c -> c.field_1352 + "," + c.field_1351).distinct().count() + " corners";
    }

    @Test
    void geometryFollowsModelsShapesAndFluids() {
        Renderer renderer = new Renderer();
        // A cross model; a door's joined halves; a block turned by 45 degrees; water 0.875 high.
        assertEquals("6 quads, 12 edges, 4 corners", shape(renderer, 0));
        assertEquals("2 quads, 8 edges, 4 corners", shape(renderer, 2));
        assertEquals("10 quads, 16 edges, 6 corners", shape(renderer, 4));
        assertEquals("6 quads, 12 edges, 6 corners", shape(renderer, 6));
        assertEquals("6 quads, 12 edges, 4 corners", shape(renderer, 8));
        // Also checks that the last target was a fluid and that each quad's first corner has a y
        // that is a whole multiple of 0.875.
        assertTrue(Target.find().fluid() && renderer.quads.stream().allMatch(q -> q.corners[0].field_1351 % 0.875 == 0));
    }

    @Test
    void animationMovesBetweenTargetsAndFadesOutWhenLost() {
        Renderer renderer = new Renderer();
        // Frames 0 to 29 aim at 0, frames 30 to 59 at 2, and frames 60 to 71 at 10, where no
        // target is found.
        for (int frame = 0; frame < 72; frame++) {
            Example.aim(frame < 30 ? 0 : frame < 60 ? 2 : 10);
            renderer.update(Target.find());
            // New quads grow from the target's centre and fade in; quads left over shrink and fade out.
            if (frame == 0) assertTrue(renderer.quads.get(0).alphaMultiplier == 0.1F && renderer.quads.get(0).corners[0].method_1025(renderer.center) < 0.1);
            // Moving to 2 keeps two quads and fades four; one frame after the move, the kept quads
            // still sit below x 2.
            if (frame == 30) assertTrue(renderer.fading.size() == 4 && renderer.quads.get(0).corners[0].field_1352 < 2);
            if (frame == 59) assertTrue(renderer.fading.isEmpty() && renderer.quads.stream().allMatch(q -> q.corners[0].field_1352 >= 2 && q.alphaMultiplier == 1));
            if (frame == 60) assertTrue(renderer.quads.isEmpty() && renderer.fading.size() == 2);
        }
        // Twelve frames without a target are enough for the last two quads to fade out.
        assertTrue(renderer.fading.isEmpty());
    }

    @Test
    void hookDrawsTheHighlightOnceAFrameExceptInIrisShadowPass() {
        class_11658 state = new class_11658();
        state.field_63082.field_63078 = new class_243(0.5, 0.5, 0.5);
        WorldRendererMixin hook = new WorldRendererMixin() { };
        // The wrapped operation fails the test if it is called, so a pass proves the original path
        // is skipped.
        Runnable frame = () -> hook.renderHighlight(null, null, false, state, args -> fail());
        printed(() -> { for (int i = 0; i < 30; i++) { Example.aim(0); frame.run(); } });
        // After 30 warm-up frames, one frame prints exactly one fill draw and one line draw: 6
        // quads give 24 vertices and 36 fill indices at 6 per quad, and the lines give 72 indices
        // at 6 for each of 12 edges.
        assertEquals("draw custom-block-highlight:pipeline/evil-fill-normal: 24 vertices, 36 indices\ndraw minecraft:pipeline/lines: 24 vertices, 72 indices\n",
                printed(frame));
        IrisApi.State.shadowPass = true;
        // With the shadow pass on, and for a translucent call, nothing is printed.
        assertEquals("", printed(frame) + printed(() -> hook.renderHighlight(null, null, true, state, args -> fail())));
        IrisApi.State.shadowPass = false;
        assertTrue(IrisApi.State.assigned.containsKey(RenderBackend.LINE_NO_DEPTH));
    }

    private static List<Object> background(YetAnotherConfigLib config) {
        // An anonymous subclass lets the abstract hook be called directly, and the original call
        // records "original".
        YACLScreenMixin screen = new YACLScreenMixin(null) { };
        screen.config = config;
        screen.tabManager = new class_8088();
        class_332 context = new class_332(480, 270);
        screen.renderPreview(context, 0, 0, 0, args -> { context.field_59826.handed.add("original"); return null; });
        return context.field_59826.handed;
    }

    @Test
    void ownConfigScreenShowsThePreviewUnderAndOverTheBackgroundAndOpensThePresets() {
        YACLScreen own = configScreen();
        List<Object> handed = background(own.config);
        // For this mod's config, preview elements come first and again at index 5, around the new
        // root layer; for any other config only the original runs.
        assertTrue(handed.get(0) instanceof class_11244 && handed.get(2).equals("new root layer") && handed.get(5) instanceof class_11244);
        assertEquals(List.of("original"), background(YetAnotherConfigLib.createBuilder().build()));
        ButtonOption presets = (ButtonOption) own.config.categories().get(0).options().get(7);
        presets.action().accept(own, presets);
        class_437 screen = class_310.method_1551().field_1755;
        // The presets button opens a screen that prints a line draw when rendered, and closing it
        // returns to the config screen.
        assertTrue(printed(() -> screen.method_25394(new class_332(480, 270), 0, 0, 0)).contains("evil-lines, 24 vertices"));
        screen.method_25419();
        assertSame(own, class_310.method_1551().field_1755);
    }

    @Test
    void frameRateLimitStaysNormalOnThisModsScreens() {
        // The normal limit, field_52732, is left at 0.
        class_9919.class_10601[] reason = {class_9919.class_10601.field_55847};
        InactivityFpsLimiterMixin limiter = new InactivityFpsLimiterMixin() {
            public class_9919.class_10601 method_66514() { return reason[0]; }
        };
        String limits = "";
        for (class_437 screen : List.of(new PresetsScreen(null), YetAnotherConfigLib.createBuilder().build().generateScreen(null), configScreen())) {
            class_310.method_1551().method_1507(screen);
            limits += limiter.keepNormalLimit(60) + " ";
        }
        reason[0] = null;
        // This mod's screens give 0, which keeps the normal limit, while another YACL screen and a
        // null reason both give 60.
        assertEquals("0 60 0 60", limits + limiter.keepNormalLimit(60));
    }

    @Test
    @SuppressWarnings("unchecked")
    void configIsSavedThroughTheScreenAndABrokenFileGivesTheDefaults() throws IOException {
        YACLScreen screen = configScreen();
        ((Option<BlendMode>) screen.config.categories().get(0).options().get(4)).requestSet(BlendMode.ADDITIVE);
        screen.finishOrSave();
        // The in-memory value is reset before loading, so the additive pipeline in the next frame
        // proves the file held ADDITIVE.
        BlockHighlightConfig.getActiveInstance().blendMode = BlendMode.NORMAL;
        BlockHighlightConfig.load();
        assertTrue(printed(() -> Example.frame(0)).contains("evil-fill-normal-additive"));
        // A cut-off file makes load fall back to the defaults.
        Files.writeString(Path.of("config/custom-block-highlight.json"), "{\"blendMode\": ");
        BlockHighlightConfig.load();
        assertEquals(BlendMode.NORMAL, BlockHighlightConfig.getActiveInstance().blendMode);
        String lang = new String(getClass().getResourceAsStream("/assets/custom-block-highlight/lang/en_us.json").readAllBytes());
        // Every option's name must have its key in the English language file.
        screen.config.categories().get(0).options().forEach(option -> assertTrue(lang.contains(((class_5250) option.name()).key())));
    }
}
