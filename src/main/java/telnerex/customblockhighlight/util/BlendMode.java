package telnerex.customblockhighlight.util;

import dev.isxander.yacl3.api.NameableEnum;

import java.util.Locale;

import net.minecraft.class_2561;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * Blend modes supported by CustomBlockHighlight.
 * <p>
 * Each constant holds a {@code glBlendFunc} source and destination factor
 * and a blend equation.
 */
public enum BlendMode implements NameableEnum {
    /**
     * Standard alpha-over compositing. Highlights sit on top of what is behind them.
     * <p>
     * {@code SRC_ALPHA * src + (1 - SRC_ALPHA) * dst}
     */
    NORMAL(
        GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA
    ),
    /**
     * Adds color on top of the background. Highlight pixels get brighter.
     * <p>
     * {@code SRC_ALPHA * src + 1 * dst}
     */
    ADDITIVE(
        GL11.GL_SRC_ALPHA, GL11.GL_ONE
    ),
    /**
     * Darkens the background. Good for shadow-style highlights.
     * <p>
     * {@code 0 * src + SRC_COLOR * dst}
     */
    MULTIPLY(
        GL11.GL_ZERO, GL11.GL_SRC_COLOR
    ),
    /**
     * Brightens the background. Opposite of {@link #MULTIPLY}.
     * <p>
     * {@code 1 * src + ONE_MINUS_SRC_COLOR * dst}
     */
    SCREEN(
        GL11.GL_ONE, GL11.GL_ONE_MINUS_SRC_COLOR
    ),
    /**
     * Inverts the background color where the highlight appears.
     * <p>
     * {@code ONE_MINUS_DST_COLOR * src + ONE_MINUS_SRC_COLOR * dst}
     */
    INVERT(
        GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR
    );
    /**
     * Source factor.
     */
    public final int glSrc;
    /**
     * Destination factor.
     */
    public final int glDst;
    /**
     * Blend equation.
     */
    public final int glEquation;
    /**
     * Every constant uses this constructor, so glEquation is always GL_FUNC_ADD.
     */
    BlendMode(int glSrc, int glDst) {
        this(glSrc, glDst, GL14.GL_FUNC_ADD);
    }
    BlendMode(int glSrc, int glDst, int glEquation) {
        this.glSrc = glSrc;
        this.glDst = glDst;
        this.glEquation = glEquation;
    }
    /**
     * Locale.ROOT keeps the key stable on any system locale. ADDITIVE always gives
     * "cbh.enum.blendMode.additive".
     */
    public String key() {
        return "cbh.enum.blendMode."+name().toLowerCase(Locale.ROOT);
    }
    @Override
    public class_2561 getDisplayName() {
        return class_2561.method_43471(key());
    }
}
