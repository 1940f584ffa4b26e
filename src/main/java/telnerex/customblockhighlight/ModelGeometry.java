package telnerex.customblockhighlight;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1087;
import net.minecraft.class_10889;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2457;
import net.minecraft.class_2464;
import net.minecraft.class_247;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_4770;
import net.minecraft.class_5819;
import net.minecraft.class_7718;
import net.minecraft.class_777;

import telnerex.customblockhighlight.util.Quad;
import telnerex.customblockhighlight.util.ShapeGeometry;

/**
 * Block geometry built from the baked model quads, so the outline follows a block's rendered
 * shape. Blocks without usable model quads fall back to their shape via
 * {@link ShapeGeometry#ofShape}.
 */
public final class ModelGeometry {
    private ModelGeometry() {
    }

    // The direction's unit vector as a class_243.
    private static class_243 unitVec3(class_2350 dir) {
        return dir.method_62676();
    }

    // Adds the baked model quads for `state` at `pos`, shifted by `offset`.
    private static void addModelQuads(class_2680 state, class_2338 pos, class_243 offset, List<class_243[]> quads) {
        class_1087 model = Renderer.mc.method_1554().method_4743().method_3335(state);
        // Parts are picked with the position-seeded random; the null side covers the unculled quads.
        for (class_10889 part : model.method_68512(class_5819.method_43049(state.method_26190(pos)))) {
            for (class_2350 side : SIDES_AND_NULL)
                for (class_777 quad : part.method_68509(side))
                    quads.add(new class_243[]{
                            new class_243(quad.comp_5238()).method_1019(offset),
                            new class_243(quad.comp_5239()).method_1019(offset),
                            new class_243(quad.comp_5240()).method_1019(offset),
                            new class_243(quad.comp_5241()).method_1019(offset)
                    });
        }
    }

    /**
     * The trailing null makes addModelQuads also collect the quads that have no cull face.
     */
    private static final class_2350[] SIDES_AND_NULL = {
            class_2350.field_11033, class_2350.field_11036, class_2350.field_11043,
            class_2350.field_11035, class_2350.field_11039, class_2350.field_11034, null
    };

    /**
     * The target's baked model, used as a geometry key, or null for targets without a block
     * position and for fluid targets.
     */
    static Object modelKey(Target target) {
        if (target.pos() == null || target.fluid()) return null;
        return Renderer.mc.method_1554().method_4743().method_3335(target.state());
    }

    /**
     * The geometry for a block target built from its model (and its connected neighbour's),
     * with shapes filling in for blocks without usable model quads; other targets use their
     * {@code local} shape.
     */
    static ShapeGeometry buildModelGeometry(Target target) {
        // Targets without a block position, and fluid targets, skip the models entirely.
        if (target.pos() == null || target.fluid()) return ShapeGeometry.ofShape(target.local());
        List<class_243[]> quads = new ArrayList<>();
        class_2338 pos = target.pos();
        // Quads are placed relative to the min corner of the target's shape.
        class_243 min = target.shape().method_1107().method_61125().method_1020(class_243.method_24954(pos));
        class_2350 dir = target.connected();
        class_265 fallback = class_259.method_1073();
        if (dir != null)
            fallback = addBlockQuads(pos.method_10093(dir), unitVec3(dir).method_1020(min), quads, fallback);
        fallback = addBlockQuads(pos, min.method_22882(), quads, fallback);
        // The merged fallback is converted once, after both blocks, so the shapes of the target
        // and its neighbour are turned into quads together.
        for (Quad quad : ShapeGeometry.ofShape(fallback).quads()) quads.add(quad.corners);
        return ShapeGeometry.ofQuads(ShapeGeometry.cullBuried(quads));
    }

    /**
     * Appends {@code pos}'s model quads to {@code quads} and returns {@code fallback} unchanged.
     * Without model quads, a rotated block's turned shape is added as quads, otherwise the
     * block's shape is merged into the returned fallback.
     */
    private static class_265 addBlockQuads(class_2338 pos, class_243 offset, List<class_243[]> quads, class_265 fallback) {
        // before lets the check below tell whether this block added any model quads. If it added
        // none (an empty model, another render type, or a shape-outlined block), its shape is used
        // instead.
        int before = quads.size();
        class_2680 state = modelState(pos);
        if (drawnFromModel(state) && !outlinedByShape(state))
            addModelQuads(state, pos, offset.method_1019(modelOffset(pos)), quads);
        if (quads.size() > before) return fallback;
        class_265 shape = blockShape(pos).method_1096(offset.field_1352, offset.field_1351, offset.field_1350);
        // Blocks with a rotation property get their shape turned around the block's center.
        if (state.method_28498(class_2741.field_12532) && state.method_11654(class_2741.field_12532) != 0) {
            // Example: if the converted angle is 90, angle is -90 degrees (cos 0, sin -1), so a
            // corner at x+0.5, z+0 from the center ends at x+0, z+0.5. Y is unchanged, so the turn
            // is about the vertical axis through the block's center.
            double angle = Math.toRadians(-class_7718.method_45482(state.method_11654(class_2741.field_12532)));
            double cos = Math.cos(angle), sin = Math.sin(angle);
            double cx = offset.field_1352 + 0.5, cz = offset.field_1350 + 0.5;
            for (Quad quad : ShapeGeometry.ofShape(shape).quads()) {
                class_243[] turned = new class_243[4];
                for (int i = 0; i < 4; i++) {
                    class_243 p = quad.corners[i];
                    double x = p.field_1352 - cx, z = p.field_1350 - cz;
                    turned[i] = new class_243(cx + x * cos + z * sin, p.field_1351, cz - x * sin + z * cos);
                }
                quads.add(turned);
            }
            return fallback;
        }
        return class_259.method_1072(fallback, shape, class_247.field_1366);
    }

    // The block's shape, or its fluid's shape when the block's shape is empty.
    private static class_265 blockShape(class_2338 pos) {
        class_265 shape = Renderer.mc.field_1687.method_8320(pos).method_26172(Renderer.mc.field_1687, pos, Target.shapeContext());
        return shape.method_1110() ? Renderer.mc.field_1687.method_8316(pos).method_17776(Renderer.mc.field_1687, pos) : shape;
    }

    private static class_2680 modelState(class_2338 pos) {
        return Renderer.mc.field_1687.method_8320(pos);
    }

    private static boolean drawnFromModel(class_2680 state) {
        // Only states of this render type use model quads. All others take the shape path.
        return state.method_26217() == class_2464.field_11458;
    }

    private static boolean outlinedByShape(class_2680 state) {
        // Blocks of these two types are always outlined by their shape, even when their render
        // type would allow model quads.
        return state.method_26204() instanceof class_2457 || state.method_26204() instanceof class_4770;
    }

    // The block state's model offset at this position.
    private static class_243 modelOffset(class_2338 pos) {
        return Renderer.mc.field_1687.method_8320(pos).method_26226(pos);
    }
}
