/*
 * Picks what the highlight outlines this frame and packs it into a record. find chooses between
 * the crosshair block and a fluid met by a second ray; of places the shape at the position and
 * also moves it back to the origin. connected names the side where a two-part block's other half
 * sits.
 */
package telnerex.customblockhighlight;

import net.minecraft.*;

/** What the highlight outlines; {@code pos} is null for a preview, {@code local} is the shape moved to its min corner. */
public record Target(class_2338 pos, class_2680 state, class_265 shape, class_265 local, class_2350 connected, boolean fluid) {
    static class_3726 shapeContext() {
        return class_3726.method_16195(Renderer.mc.field_1719);
    }

    /** The block under the crosshair, or the fluid that the camera's ray meets before it; null for neither. */
    public static Target find() {
        class_638 world = Renderer.mc.field_1687;
        // Only a crosshair hit whose type is field_1332 counts; any other result leaves block
        // null.
        class_2338 block = Renderer.mc.field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332
                ? hit.method_17777() : null;
        // The second ray is cast with its last argument true. It wins only when it stops at a
        // position other than the crosshair block and the fluid state there has method_15769
        // false.
        if (Renderer.mc.field_1719.method_5745(Renderer.mc.field_1724.method_55754(), 1.0F, true) instanceof class_3965 ray
                && ray.method_17783() == class_239.class_240.field_1332 && !ray.method_17777().equals(block)
                && !world.method_8316(ray.method_17777()).method_15769())
            return of(ray.method_17777(), world.method_8316(ray.method_17777()).method_17776(world, ray.method_17777()), true);
        return block == null ? null : of(block, world.method_8320(block).method_26172(world, block, shapeContext()), false);
    }

    private static Target of(class_2338 pos, class_265 shape, boolean fluid) {
        // A shape for which method_1110 holds gives no target, so find returns null as well.
        if (shape.method_1110()) return null;
        class_2680 state = Renderer.mc.field_1687.method_8320(pos);
        class_265 placed = shape.method_1096(pos.method_10263(), pos.method_10264(), pos.method_10260());
        class_243 min = placed.method_1107().method_61125();
        // local is placed shifted by minus its own min corner: a placed min of (10, 64.5, -3)
        // moves by (-10, -64.5, 3) to the origin. A fluid never gets a connected side.
        return new Target(pos, state, placed, placed.method_1096(-min.field_1352, -min.field_1351, -min.field_1350), fluid ? null : connected(state), fluid);
    }

    // The other half of a double-height block, a double chest (clockwise of a left half's facing) or a bed (ahead of its foot).
    private static class_2350 connected(class_2680 state) {
        if (state.method_28498(class_2741.field_12533)) return state.method_11654(class_2741.field_12533).method_54779();
        if (state.method_28498(class_2741.field_12506) && state.method_11654(class_2741.field_12506) != class_2745.field_12569)
            return state.method_11654(class_2741.field_12506) == class_2745.field_12574
                    ? state.method_11654(class_2741.field_12481).method_10170() : state.method_11654(class_2741.field_12481).method_10160();
        if (state.method_28498(class_2741.field_12483))
            return state.method_11654(class_2741.field_12483) == class_2742.field_12557
                    ? state.method_11654(class_2741.field_12481) : state.method_11654(class_2741.field_12481).method_10153();
        // The checks run in this order and the first matching property decides; a chest whose type
        // is field_12569 falls through to the bed check and then to null.
        return null;
    }
}
