/*
 * Turns a Target into quads and animates them one frame at a time. update rebuilds the goal
 * geometry only when the target's model key or position changes, pairs the shown quads with it
 * through Quad.pair, then eases each quad toward its goal while the unpaired ones collapse to the
 * centre and fade. emit writes either the fill or the edge vertices of both lists, relative to an
 * origin and under a matrix.
 */
package telnerex.customblockhighlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.minecraft.*;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import telnerex.customblockhighlight.config.BlockHighlightConfig;
import telnerex.customblockhighlight.util.Quad;

/** The animated quads of the world highlight or of a preview. */
public class Renderer {
    public static final class_310 mc = class_310.method_1551();
    /**
     * The single instance behind the world highlight; previews build their own renderers, so their
     * animation never moves this one.
     */
    private static final Renderer WORLD = new Renderer();
    /**
     * The share of the remaining gap covered each frame: after 30 frames, 0.65^30, about 2.4e-6,
     * of the gap is left.
     */
    private static final double EASE = 0.35;

    /** Each quad eases toward the goal at its index; the fading ones found no partner. */
    public List<Quad> quads = new ArrayList<>();
    private List<Quad> goal = new ArrayList<>();
    public final List<Quad> fading = new ArrayList<>();
    /**
     * Compared element by element, so any change of model key or position rebuilds. It is null
     * while there is no target, so losing a block and finding it again also rebuilds.
     */
    private List<Object> key;
    /**
     * Kept when the target is lost, so the leftover quads collapse toward where the last target
     * was.
     */
    public class_243 center;

    /** The world highlight's frame, drawn by the world renderer's hook. */
    public static void render(class_243 camera) {
        if (IrisCompat.isRenderingShadowPass()) return;
        BlockHighlightConfig config = BlockHighlightConfig.getActiveInstance();
        WORLD.update(Target.find());
        RenderBackend.currentLineWidth = config.lineWidth;
        // The fill pass runs first, then the lines; each is started and finished before the next,
        // and both are flushed together at the end.
        for (boolean lines : new boolean[]{false, true}) {
            WORLD.emit(RenderBackend.startDrawing(lines, config.depthTestMode, config.blendMode), lines, camera, new Matrix4f(), config);
            RenderBackend.finishDraw(lines, config.depthTestMode, config.blendMode);
        }
        RenderBackend.flushDraws();
    }

    /** Moves the animation a frame on; the geometry is built when the target's key changes. */
    public void update(Target target) {
        List<Object> next = target == null ? null : Arrays.asList(ModelGeometry.modelKey(target), target.pos());
        if (!Objects.equals(next, key)) {
            key = next;
            List<Quad> placed = new ArrayList<>();
            class_243 previous = center;
            if (target != null) {
                class_238 box = target.shape().method_1107();
                for (Quad quad : ModelGeometry.buildModelGeometry(target).quads()) {
                    // The built corners sit relative to the shape's min corner; adding that corner
                    // puts them in world space, and the quads' corner arrays are changed in place.
                    for (int i = 0; i < 4; i++) quad.corners[i] = quad.corners[i].method_1019(box.method_61125());
                    placed.add(quad);
                }
                center = box.method_1005();
                // With nothing drawn, new quads grow from the new target's centre.
                if (quads.isEmpty()) previous = center;
            }
            quads = Quad.pair(quads, placed, previous, fading);
            goal = placed;
        }
        // Quad.pair must return exactly one quad per goal entry, because both lists are read with
        // the same index.
        for (int i = 0; i < quads.size(); i++) {
            quads.get(i).moveTo(goal.get(i), EASE);
            quads.get(i).update(true);
        }
        for (Quad quad : fading) {
            quad.collapseTo(center, EASE);
            quad.update(false);
        }
        fading.removeIf(quad -> quad.alphaMultiplier <= 0);
    }

    public void emit(class_4588 buffer, boolean lines, class_243 origin, Matrix4f transform, BlockHighlightConfig config) {
        int color = lines ? config.lineColor : config.fillColor;
        for (List<Quad> list : List.of(quads, fading))
            for (Quad quad : list) {
                // The top byte of the colour, read unsigned, is its alpha: 0x40 in the default
                // fill gives 64/255, about 0.25, which is then scaled by the quad's own
                // multiplier.
                float alpha = (color >>> 24) / 255F * quad.alphaMultiplier;
                Vector3f[] p = new Vector3f[4];
                for (int i = 0; i < 4; i++) {
                    class_243 c = quad.corners[i].method_1020(origin);
                    p[i] = transform.transformPosition(new Vector3f((float) c.field_1352, (float) c.field_1351, (float) c.field_1350));
                }
                // A fill writes all four corners. Lines write two vertices for each edge whose
                // mask is set; edge i runs from corner i to corner i+1, and edge 3 wraps back to
                // corner 0.
                for (int i = 0; i < 4; i++)
                    if (!lines) vertex(buffer, p[i], color, alpha);
                    else if (quad.edgeMasks[i] != 0) {
                        Vector3f end = p[(i + 1) % 4], normal = new Vector3f(end).sub(p[i]).normalize();
                        for (Vector3f v : new Vector3f[]{p[i], end})
                            vertex(buffer, v, color, alpha).method_22914(normal.x, normal.y, normal.z).method_75298(config.lineWidth);
                    }
            }
    }

    private static class_4588 vertex(class_4588 buffer, Vector3f p, int color, float alpha) {
        return buffer.method_22912(p.x, p.y, p.z).method_22915((color >> 16 & 255) / 255F, (color >> 8 & 255) / 255F, (color & 255) / 255F, alpha);
    }
}
