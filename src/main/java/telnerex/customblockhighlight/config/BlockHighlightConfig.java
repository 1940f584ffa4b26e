/*
 * Holds the highlight's settings as public fields and reads and writes them as pretty-printed JSON
 * with Gson. It also lets a caller swap in another config for the length of one drawing call.
 */
package telnerex.customblockhighlight.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import net.fabricmc.loader.api.FabricLoader;

import telnerex.customblockhighlight.util.BlendMode;
import telnerex.customblockhighlight.util.DepthTestMode;

/** The highlight's settings, kept in {@code custom-block-highlight.json} in the config folder. */
public class BlockHighlightConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static BlockHighlightConfig instance = new BlockHighlightConfig(), preview;

    /**
     * Colours are ARGB ints whose top byte is alpha, so the default fill 0x40FFFFFF is white at 64
     * out of 255.
     */
    public int lineColor = 0xFFFFFFFF, fillColor = 0x40FFFFFF;
    public float lineWidth = 2.5F;
    public DepthTestMode depthTestMode = DepthTestMode.NORMAL;
    public BlendMode blendMode = BlendMode.NORMAL;
    public boolean fadeIn = true, scale = true;

    /** The config that drawing uses now: a preview's while it draws, else the saved one. */
    public static BlockHighlightConfig getActiveInstance() {
        return preview != null ? preview : instance;
    }

    public static void previewing(BlockHighlightConfig config, Runnable draw) {
        preview = config;
        try {
            draw.run();
        } finally {
            preview = null;
        }
    }

    private static Path path() {
        return FabricLoader.getInstance().getConfigDir().resolve("custom-block-highlight.json");
    }

    public static void load() {
        try (Reader reader = Files.newBufferedReader(path())) {
            // Gson returns null for an empty file, which falls back to the defaults; keys absent
            // from the file keep their field initialisers.
            instance = Objects.requireNonNullElseGet(GSON.fromJson(reader, BlockHighlightConfig.class), BlockHighlightConfig::new);
        } catch (IOException | JsonParseException e) {
            // A missing or unreadable file and malformed JSON both give the defaults, without
            // writing them back.
            instance = new BlockHighlightConfig();
        }
    }

    public static void save() {
        try {
            Files.createDirectories(path().getParent());
            // Only the saved config is written, never a preview.
            Files.writeString(path(), GSON.toJson(instance));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
