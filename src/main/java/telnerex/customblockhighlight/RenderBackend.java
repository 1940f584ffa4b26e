package telnerex.customblockhighlight;

import com.mojang.blaze3d.buffers.GpuBuffer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.platform.DestFactor;
import com.mojang.blaze3d.platform.SourceFactor;
import com.mojang.blaze3d.systems.RenderPass;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.function.Supplier;

import net.minecraft.class_10799;
import net.minecraft.class_11285;
import net.minecraft.class_276;
import net.minecraft.class_287;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_4588;
import net.minecraft.class_9799;
import net.minecraft.class_9801;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;
import org.lwjgl.system.MemoryUtil;

import telnerex.customblockhighlight.util.BlendMode;
import telnerex.customblockhighlight.util.DepthTestMode;

/**
 * The render pipelines used for outline drawing, and the buffering and drawing of the queued
 * line and fill batches.
 */
public final class RenderBackend {
    private RenderBackend() {
    }

    /** Returns {@code cache[i]}, building it on first use; the array is a lazily filled cache. */
    public static <T> T cached(T[] cache, int i, Supplier<T> create) {
        // A slot is built only while it is null, so a supplier that returns null runs again on the
        // next call.
        if (cache[i] == null) cache[i] = create.get();
        return cache[i];
    }

    /** A name made of the prefix, the depth mode and the blend mode, in lower case. */
    public static String typeName(String prefix, DepthTestMode mode, BlendMode blend) {
        // Example: typeName("p_", ALWAYS_PASS, ADDITIVE) gives "p_always_pass_additive".
        return prefix + mode.name().toLowerCase(Locale.ROOT) + "_" + blend.name().toLowerCase(Locale.ROOT);
    }

    // Pipelines for the normal blend mode.
    public static final RenderPipeline LINE_NO_DEPTH = buildPipeline(class_10799.field_56859, "pipeline/evil-lines", DepthTestMode.ALWAYS_PASS, true, BlendFunction.TRANSLUCENT);
    public static final RenderPipeline FILL_NO_DEPTH = buildPipeline(class_10799.field_56860, "pipeline/evil-fill", DepthTestMode.ALWAYS_PASS, false, BlendFunction.TRANSLUCENT);
    public static final RenderPipeline LINES_CONCEALED_ONLY = buildPipeline(class_10799.field_56859, "pipeline/eviler-lines", DepthTestMode.HIDDEN_ONLY, true, BlendFunction.TRANSLUCENT);
    public static final RenderPipeline FILL_CONCEALED_ONLY = buildPipeline(class_10799.field_56860, "pipeline/eviler-fill", DepthTestMode.HIDDEN_ONLY, false, BlendFunction.TRANSLUCENT);
    private static final RenderPipeline FILL_NORMAL =
            buildPipeline(class_10799.field_56860, "pipeline/evil-fill-normal", DepthTestMode.NORMAL, false, BlendFunction.TRANSLUCENT);

    // Blend functions for the non-default blend modes, whose pipelines are built up front per
    // {depth mode, blend mode} and stored in an array indexed by pipelineIndex.
    private static final BlendFunction ADDITIVE_BLEND = new BlendFunction(
            SourceFactor.SRC_ALPHA, DestFactor.ONE,
            SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);
    private static final BlendFunction MULTIPLY_BLEND = new BlendFunction(
            SourceFactor.ZERO, DestFactor.SRC_COLOR,
            SourceFactor.ZERO, DestFactor.ONE);
    private static final BlendFunction SCREEN_BLEND = new BlendFunction(
            SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_COLOR,
            SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);
    private static final BlendFunction INVERT_BLEND = new BlendFunction(
            SourceFactor.ONE_MINUS_DST_COLOR, DestFactor.ONE_MINUS_SRC_COLOR,
            SourceFactor.ONE, DestFactor.ONE_MINUS_SRC_ALPHA);

    /** {@link #pipelineIndex}-indexed; slots for {@link BlendMode#NORMAL} are null. */
    private static final RenderPipeline[] BLENDED_PIPELINES = blendedPipelines();

    public static int pipelineIndex(DepthTestMode mode, boolean lines, BlendMode blend) {
        // Blend mode is outermost, then depth mode, and the lowest bit is set for lines, so every
        // line pipeline has an odd index. With three depth modes, blend ordinal 1, depth ordinal 2
        // and lines give (1*3+2)*2+1 = 11.
        return (blend.ordinal() * DepthTestMode.values().length + mode.ordinal()) * 2 + (lines ? 1 : 0);
    }

    private static RenderPipeline[] blendedPipelines() {
        // Five blend modes by three depth modes by two gives 30 slots.
        RenderPipeline[] pipelines = new RenderPipeline[BlendMode.values().length * DepthTestMode.values().length * 2];
        for (BlendMode blend : BlendMode.values()) {
            // NORMAL slots stay null. getPipeline sends NORMAL to the named constants, so the
            // NORMAL arm below is never reached and only keeps the switch exhaustive.
            if (blend == BlendMode.NORMAL) continue;
            BlendFunction function = switch (blend) {
                case NORMAL -> BlendFunction.TRANSLUCENT;
                case ADDITIVE -> ADDITIVE_BLEND;
                case MULTIPLY -> MULTIPLY_BLEND;
                case SCREEN -> SCREEN_BLEND;
                // Adding a BlendMode constant stops this switch from compiling until it gets a
                // case.
                case INVERT -> INVERT_BLEND;
            };
            String suffix = blend.name().toLowerCase(Locale.ROOT);
            for (DepthTestMode mode : DepthTestMode.values()) {
                // Example location: "pipeline/evil-lines-hidden_only-screen".
                String name = mode.name().toLowerCase(Locale.ROOT) + "-" + suffix;
                pipelines[pipelineIndex(mode, true, blend)] =
                        buildPipeline(class_10799.field_56859, "pipeline/evil-lines-" + name, mode, true, function);
                pipelines[pipelineIndex(mode, false, blend)] =
                        buildPipeline(class_10799.field_56860, "pipeline/evil-fill-" + name, mode, false, function);
            }
        }
        return pipelines;
    }

    /** Builds and registers an unculled pipeline from a snippet, in the mod's own namespace. */
    private static RenderPipeline buildPipeline(RenderPipeline.Snippet snippet, String path,
                                                DepthTestMode mode, boolean writeDepth, BlendFunction blend) {
        RenderPipeline.Builder builder = RenderPipeline.builder(snippet)
                .withLocation(class_2960.method_60655("custom-block-highlight", path))
                .withBlend(blend)
                .withCull(false);
        return class_10799.method_67887(withDepth(builder, mode, writeDepth).build());
    }

    public static RenderPipeline getPipeline(DepthTestMode mode, boolean lines, BlendMode blend) {
        // Only non-NORMAL blends reach the array, and every one of their slots is filled.
        return blend == BlendMode.NORMAL ? getPipeline(mode, lines) : BLENDED_PIPELINES[pipelineIndex(mode, lines, blend)];
    }

    public static RenderPipeline getPipeline(DepthTestMode mode, boolean lines) {
        return switch (mode) {
            case ALWAYS_PASS -> lines ? LINE_NO_DEPTH : FILL_NO_DEPTH;
            case HIDDEN_ONLY -> lines ? LINES_CONCEALED_ONLY : FILL_CONCEALED_ONLY;
            // NORMAL-depth lines use class_10799.field_56833 rather than a pipeline built here, so
            // it is not passed to IrisCompat.assign below.
            case NORMAL -> lines ? class_10799.field_56833 : FILL_NORMAL;
        };
    }

    private static RenderPipeline.Builder withDepth(RenderPipeline.Builder builder, DepthTestMode mode, boolean writeDepth) {
        // HIDDEN_ONLY uses the greater test, so only fragments behind the existing depth are
        // drawn. Only line pipelines write depth, because every fill pipeline passes false.
        return builder.withDepthTestFunction(mode == DepthTestMode.ALWAYS_PASS ? DepthTestFunction.NO_DEPTH_TEST :
                        mode == DepthTestMode.HIDDEN_ONLY ? DepthTestFunction.GREATER_DEPTH_TEST : DepthTestFunction.LEQUAL_DEPTH_TEST)
                .withDepthWrite(writeDepth);
    }

    // The vertex format used for line batches.
    private static VertexFormat lineFormat() {
        return class_290.field_63455;
    }

    // The dynamic transform uniform: the model-view matrix with white color and no offset.
    private static GpuBufferSlice transformUniform(float width) {
        return RenderSystem.getDynamicUniforms().method_71106(RenderSystem.getModelViewMatrix(),
                new Vector4f(1, 1, 1, 1), new Vector3f(), new Matrix4f());
    }

    /**
     * Starts a line or quad batch in the matching vertex format.
     */
    public static class_4588 startDrawing(boolean lines, DepthTestMode mode, BlendMode blend) {
        // The vertex format is chosen here by lines, but the pipeline is chosen by the arguments
        // to finishDraw, so both calls need the same lines value.
        currentDraw = new class_287(allocator, lines ? VertexFormat.class_5596.field_27377 : VertexFormat.class_5596.field_27382,
                lines ? lineFormat() : class_290.field_1576);
        return currentDraw;
    }

    private record PendingDraw(class_9801 mesh, RenderPipeline pipeline, float width) { }

    /** The vertex buffer the queued batches are uploaded to; grown when too small. */
    private static class_11285 vertexBuffer;

    /** The buffer allocator shared by every batch. */
    private static final class_9799 allocator = new class_9799(786432);

    /** The batch in progress, started by {@link #startDrawing} and closed by {@link #finishDraw}. */
    private static class_287 currentDraw;
    /** The line width recorded with queued line batches. */
    static float currentLineWidth = 1.0F;
    /** Closed batches and their pipelines, in queue order. */
    private static final List<PendingDraw> pendingDraws = new ArrayList<>();
    static void finishDraw(boolean lines, DepthTestMode mode, BlendMode blend) {
        class_9801 builtBuffer = currentDraw.method_60794();
        // A null build is treated as an empty batch, and nothing is queued.
        if (builtBuffer == null) return;
        // Only line batches keep currentLineWidth. Fills always record 1.0.
        pendingDraws.add(new PendingDraw(builtBuffer, getPipeline(mode, lines, blend),
                lines ? currentLineWidth : 1.0F));
    }

    /**
     * Uploads the queued batches back to back into one vertex buffer (grown to fit) and draws
     * them in a single render pass, switching pipeline per batch.
     */
    static void flushDraws() {
        if (pendingDraws.isEmpty()) return;
        try {
            // Each batch starts on a vertex boundary so its offset can be given as a base vertex.
            int[] offsets = new int[pendingDraws.size()];
            int size = 0;
            for (int i = 0; i < offsets.length; i++) {
                int vertexSize = pendingDraws.get(i).mesh().method_60822().comp_749().getVertexSize();
                // This rounds up to a multiple of the vertex size: with 100 bytes used and 16-byte
                // vertices, the batch starts at 112.
                offsets[i] = (size + vertexSize - 1) / vertexSize * vertexSize;
                size = offsets[i] + pendingDraws.get(i).mesh().method_60818().remaining();
            }
            // The buffer is replaced only when it is too small, so it never shrinks and keeps the
            // largest size seen.
            if (vertexBuffer == null || vertexBuffer.method_71312() < size) {
                if (vertexBuffer != null) vertexBuffer.close();
                vertexBuffer = new class_11285(() -> "CBH render pipeline", GpuBuffer.USAGE_VERTEX | GpuBuffer.USAGE_MAP_WRITE, size);
            }
            GpuBuffer vertices = vertexBuffer.method_71119();

            // Only the used range is mapped, and for writing only.
            try (GpuBuffer.MappedView mappedView = RenderSystem.getDevice().createCommandEncoder().mapBuffer(
                    vertices.slice(0L, size), false, true)) {
                for (int i = 0; i < offsets.length; i++)
                    MemoryUtil.memCopy(pendingDraws.get(i).mesh().method_60818(),
                            mappedView.data().position(offsets[i]));
            }
            vertexBuffer.method_71121();

            class_276 mainTarget = Renderer.mc.method_1522();
            // Index buffers are sized and transforms are allocated before the render pass opens.
            GpuBufferSlice[] transforms = new GpuBufferSlice[offsets.length];
            for (int i = 0; i < offsets.length; i++) {
                PendingDraw pending = pendingDraws.get(i);
                RenderSystem.getSequentialBuffer(pending.pipeline().getVertexFormatMode())
                        .method_68274(pending.mesh().method_60822().comp_751());
                transforms[i] = transformUniform(pending.width());
            }
            // Empty clear values keep the main target's color and depth, so HIDDEN_ONLY and NORMAL
            // test against the depth already drawn.
            try (RenderPass renderPass = RenderSystem.getDevice().createCommandEncoder().createRenderPass(() -> "CBH pass",
                    mainTarget.method_71639(), OptionalInt.empty(), mainTarget.method_71640(), OptionalDouble.empty())) {
                for (int i = 0; i < offsets.length; i++) {
                    PendingDraw pending = pendingDraws.get(i);
                    class_9801.class_4574 state = pending.mesh().method_60822();
                    RenderSystem.class_5590 shapeIndexBuffer = RenderSystem.getSequentialBuffer(
                            pending.pipeline().getVertexFormatMode());
                    renderPass.setPipeline(pending.pipeline());
                    RenderSystem.bindDefaultUniforms(renderPass);
                    renderPass.setUniform("DynamicTransforms", transforms[i]);
                    renderPass.setVertexBuffer(0, vertices);
                    renderPass.setIndexBuffer(shapeIndexBuffer.method_68274(state.comp_751()),
                            shapeIndexBuffer.method_31924());
                    // Aligned offsets divide exactly, so 112 / 16 gives base vertex 7. Each batch
                    // draws its own index count from index 0, as one instance.
                    renderPass.drawIndexed(offsets[i] / state.comp_749().getVertexSize(), 0, state.comp_751(), 1);
                }
            }
        } finally {
            // This runs in a finally block, so meshes are closed and the queue is emptied even
            // when upload or drawing throws. No batch carries over into the next flush.
            for (PendingDraw pending : pendingDraws) pending.mesh().close();
            pendingDraws.clear();
        }
    }
    // Assigns the pipelines to Iris programs when Iris is present; odd indices hold line pipelines.
    static {
        // Static initializers run in text order, so this block sees every pipeline field above
        // already built.
        IrisCompat.assign(LINE_NO_DEPTH, true);
        IrisCompat.assign(LINES_CONCEALED_ONLY, true);
        IrisCompat.assign(FILL_NO_DEPTH, false);
        IrisCompat.assign(FILL_CONCEALED_ONLY, false);
        for (int i = 0; i < BLENDED_PIPELINES.length; i++)
            if (BLENDED_PIPELINES[i] != null)
                IrisCompat.assign(BLENDED_PIPELINES[i], i % 2 == 1);
        IrisCompat.assign(FILL_NORMAL, false);
    }
}
