package telnerex.customblockhighlight;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.fabricmc.loader.api.FabricLoader;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.api.v0.IrisProgram;

/**
 * A soft Iris dependency: when Iris is installed, its API is used to assign our pipelines to Iris
 * programs; when it is absent, everything is a no-op without touching any Iris class.
 */
public final class IrisCompat {
    /**
     * Read once at class load. Every method below checks it before naming Api, so Api and the Iris
     * classes it refers to only load when Iris is present.
     */
    private static final boolean LOADED = FabricLoader.getInstance().isModLoaded("iris");

    /** Assigns {@code pipeline} to Iris's LINES program, or to BASIC when {@code lines} is false. */
    static void assign(RenderPipeline pipeline, boolean lines) {
        if (LOADED) Api.assign(pipeline, lines);
    }

    /** True when Iris is loaded and a shader pack is enabled. */
    static boolean isShaderPackInUse() {
        return LOADED && Api.packInUse();
    }

    /** True when Iris is loaded and currently renders the shadow pass. */
    static boolean isRenderingShadowPass() {
        return LOADED && Api.shadowPass();
    }

    /**
     * Touches Iris only through this class, so it's never loaded without Iris present.
     */
    private static final class Api {
        // Pipeline assignment needs API minor revision 3 or newer.
        private static final boolean CAN_ASSIGN = IrisApi.getInstance().getMinorApiRevision() >= 3;

        /**
         * CAN_ASSIGN is fixed on Api's first use. Below revision 3, every assignment is skipped
         * and pipelines keep their default program.
         */
        static void assign(RenderPipeline pipeline, boolean lines) {
            if (!CAN_ASSIGN) return;
            try {
                IrisApi.getInstance().assignPipeline(pipeline, lines ? IrisProgram.LINES : IrisProgram.BASIC);
            } catch (IllegalStateException ignored) {
                // Iris refused the assignment; the pipeline is left as it is.
            }
        }

        static boolean packInUse() {
            return IrisApi.getInstance().isShaderPackInUse();
        }

        static boolean shadowPass() {
            return IrisApi.getInstance().isRenderingShadowPass();
        }
    }
}
