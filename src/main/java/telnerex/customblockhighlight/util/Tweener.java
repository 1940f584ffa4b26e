/*
 * Smooths a value toward a supplied target, closing one fifth of the gap per update call.
 */
package telnerex.customblockhighlight.util;

import java.util.function.DoubleSupplier;

public class Tweener {
    private final DoubleSupplier target;
    private double value;

    public Tweener(DoubleSupplier target) {
        this.target = target;
    }

    public void update() {
        // Starting from 0 toward 1, it reads 0.2, 0.36 and 0.488, with no snap at the end.
        value += (target.getAsDouble() - value) * 0.2;
    }

    public float getF() {
        return (float) value;
    }
}
