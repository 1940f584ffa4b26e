/*
 * Turns a shape into outline quads. ofShape writes six faces for each of the shape's boxes,
 * cullBuried drops faces pressed against an opposite face, and ofQuads works out each quad's
 * facing and which of its edges to draw.
 */
package telnerex.customblockhighlight.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import net.minecraft.*;

public record ShapeGeometry(List<Quad> quads) {
    /** The corners of a box's faces, counter-clockwise seen from outside; bits 1, 2, 4 pick the max x, y, z. */
    private static final int[][] FACES = {{0, 1, 5, 4}, {2, 6, 7, 3}, {0, 2, 3, 1}, {4, 5, 7, 6}, {0, 4, 6, 2}, {1, 3, 7, 5}};
    private static final double EPSILON = 1.0E-6;

    public static ShapeGeometry ofShape(class_265 shape) {
        List<class_243[]> faces = new ArrayList<>();
        for (class_238 b : shape.method_1090())
            for (int[] face : FACES)
                faces.add(IntStream.of(face).mapToObj(c -> new class_243((c & 1) == 0 ? b.field_1323 : b.field_1320,
                        (c & 2) == 0 ? b.field_1322 : b.field_1325, (c & 4) == 0 ? b.field_1321 : b.field_1324)).toArray(class_243[]::new));
        return ofQuads(cullBuried(faces));
    }

    /** Quads facing the direction nearest their normal; a shared edge is drawn once, and not at all between coplanar quads. */
    public static ShapeGeometry ofQuads(List<class_243[]> corners) {
        List<Quad> quads = new ArrayList<>();
        for (class_243[] c : corners) {
            class_243 n = normal(c);
            Quad quad = new Quad(c, class_2350.method_10142(n.field_1352, n.field_1351, n.field_1350).ordinal());
            Arrays.fill(quad.edgeMasks, 1);
            for (Quad other : quads)
                for (int i = 0; i < 4; i++)
                    for (int j = 0; j < 4; j++)
                        if (near(c[i], other.corners[j]) && near(c[(i + 1) % 4], other.corners[(j + 1) % 4])
                                || near(c[i], other.corners[(j + 1) % 4]) && near(c[(i + 1) % 4], other.corners[j])) {
                            // The new quad always hides the shared edge, but the earlier quad
                            // hides it only when both face the same way. So on a cube each of the
                            // 12 edges is drawn once, and the 24 masks sum to 12.
                            quad.edgeMasks[i] = 0;
                            if (normal(other.corners).method_1029().method_1026(n.method_1029()) > 1 - EPSILON) other.edgeMasks[j] = 0;
                        }
            quads.add(quad);
        }
        return new ShapeGeometry(quads);
    }

    /** Drops the quads that lie within an opposite one, as between two boxes or two halves of a block. */
    public static List<class_243[]> cullBuried(List<class_243[]> quads) {
        // Each face is tested against the whole input, so both faces of a touching pair are
        // dropped; for boxes stacked at y 1, the lower box's top and the upper box's bottom each
        // lie within the other. Axes 3 to 5 compare negated minima, so a's extent must sit inside
        // b's on every axis.
        return quads.stream().filter(a -> quads.stream().noneMatch(b -> normal(b).method_1029().method_1026(normal(a).method_1029()) < EPSILON - 1
                && IntStream.range(0, 6).allMatch(axis -> bound(a, axis) <= bound(b, axis) + EPSILON))).toList();
    }

    // From the diagonals, so no short edge decides it.
    private static class_243 normal(class_243[] c) {
        // For a box's bottom face {0, 1, 5, 4}, the diagonals give (0, -2·dx·dz, 0), which points
        // outward and has a length of twice the face's area.
        return c[2].method_1020(c[0]).method_1036(c[3].method_1020(c[1]));
    }

    private static boolean near(class_243 a, class_243 b) {
        return a.method_1025(b) < EPSILON;
    }

    // The largest x, y or z of the corners (axis 0 to 2), or of their negations (3 to 5).
    private static double bound(class_243[] quad, int axis) {
        return Stream.of(quad).mapToDouble(p -> (axis < 3 ? 1 : -1) * (axis % 3 == 0 ? p.field_1352 : axis % 3 == 1 ? p.field_1351 : p.field_1350))
                .max().getAsDouble();
    }
}
