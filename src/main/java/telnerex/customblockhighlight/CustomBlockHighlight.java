/*
 * Loads the saved highlight settings when the client starts. It holds the two angles that the
 * presets screen sets from the mouse, along with their smoothed followers, and it steps fade
 * alphas by a fixed 0.1 per call.
 */
package telnerex.customblockhighlight;

import net.fabricmc.api.ClientModInitializer;

import telnerex.customblockhighlight.config.BlockHighlightConfig;
import telnerex.customblockhighlight.util.Tweener;

public class CustomBlockHighlight implements ClientModInitializer {
    public static float xAngle, yAngle;
    public static final Tweener xAngleTweener = new Tweener(() -> xAngle), yAngleTweener = new Tweener(() -> yAngle);

    @Override
    public void onInitializeClient() {
        BlockHighlightConfig.load();
    }

    /** Moves {@code alpha} a step of 0.1 toward {@code target}, landing on it exactly. */
    public static float fadeIn(float alpha, float target) {
        // For example, fadeIn(0.95F, 1) gives exactly 1, and fadeIn(0.3F, 0) gives about 0.2.
        return Math.abs(target - alpha) <= 0.1F ? target : alpha + Math.copySign(0.1F, target - alpha);
    }

    public static float fadeOut(float alpha) {
        return fadeIn(alpha, 0);
    }
}
