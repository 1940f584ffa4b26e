/*
 * Holds a single easing step between two positions.
 */
package telnerex.customblockhighlight.util;

import net.minecraft.class_243;

public final class Line {
    private Line() {
    }

    /** Moves {@code from} the fraction {@code factor} toward {@code to}, landing on it when close. */
    public static class_243 ease(class_243 from, class_243 to, double factor) {
        class_243 next = from.method_1019(to.method_1020(from).method_1021(factor));
        // From 0 to 1 with a factor of 0.35, the steps give 0.35 and then 0.5775; the threshold
        // stops the approach instead of letting it run forever.
        return next.method_1025(to) < 1.0E-6 ? to : next;
    }
}
