/*
 * Builds the mod's settings screen for Mod Menu with YetAnotherConfigLib. Each option reads and
 * writes one field of the active config through a getter and setter pair, and saving goes through
 * BlockHighlightConfig.save. A button opens the presets screen. The last config built is
 * remembered, so other code can tell this screen apart from other YACL screens by identity.
 */
package telnerex.customblockhighlight.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ButtonOption;
import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;
import dev.isxander.yacl3.api.controller.ColorControllerBuilder;
import dev.isxander.yacl3.api.controller.ControllerBuilder;
import dev.isxander.yacl3.api.controller.EnumControllerBuilder;
import dev.isxander.yacl3.api.controller.FloatSliderControllerBuilder;
import dev.isxander.yacl3.api.controller.TickBoxControllerBuilder;

import java.awt.Color;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.class_2561;

import telnerex.customblockhighlight.Renderer;
import telnerex.customblockhighlight.config.screenrenderbullshit.PresetsScreen;
import telnerex.customblockhighlight.util.BlendMode;
import telnerex.customblockhighlight.util.DepthTestMode;

public class YaclMenu implements ModMenuApi {
    private static YetAnotherConfigLib own;

    public static boolean isOwnConfig(YetAnotherConfigLib config) {
        return config == own;
    }

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            // Rebuilt on every opening, so the options bind to whichever config is active at that
            // moment, and own always names the newest screen.
            own = build();
            return own.generateScreen(parent);
        };
    }

    private static <T> Option<T> option(String name, Function<BlockHighlightConfig, T> get, BiConsumer<BlockHighlightConfig, T> set,
                                        Function<Option<T>, ControllerBuilder<T>> controller) {
        // The config is captured when the option is built. The option's default comes from a fresh
        // config, so resetting restores the field initialisers.
        BlockHighlightConfig config = BlockHighlightConfig.getActiveInstance();
        // Names are translation keys, such as cbh.option.lineWidth.
        return Option.<T>createBuilder().name(class_2561.method_43471("cbh.option." + name))
                .binding(get.apply(new BlockHighlightConfig()), () -> get.apply(config), value -> set.accept(config, value)).controller(controller).build();
    }

    private static YetAnotherConfigLib build() {
        // With alpha allowed, the Color keeps the int's top byte and getRGB returns it, so
        // 0x40FFFFFF comes back unchanged.
        Function<Option<Color>, ControllerBuilder<Color>> color = o -> ColorControllerBuilder.create(o).allowAlpha(true);
        return YetAnotherConfigLib.createBuilder()
                .title(class_2561.method_43471("cbh.config.title"))
                .category(ConfigCategory.createBuilder()
                        .name(class_2561.method_43471("cbh.config.category"))
                        .option(option("lineColor", c -> new Color(c.lineColor, true), (c, v) -> c.lineColor = v.getRGB(), color))
                        .option(option("fillColor", c -> new Color(c.fillColor, true), (c, v) -> c.fillColor = v.getRGB(), color))
                        .option(option("lineWidth", c -> c.lineWidth, (c, v) -> c.lineWidth = v, o -> FloatSliderControllerBuilder.create(o).range(0.5F, 10F).step(0.5F)))
                        .option(option("depthTestMode", c -> c.depthTestMode, (c, v) -> c.depthTestMode = v, o -> EnumControllerBuilder.create(o).enumClass(DepthTestMode.class)))
                        .option(option("blendMode", c -> c.blendMode, (c, v) -> c.blendMode = v, o -> EnumControllerBuilder.create(o).enumClass(BlendMode.class)))
                        .option(option("fadeIn", c -> c.fadeIn, (c, v) -> c.fadeIn = v, TickBoxControllerBuilder::create))
                        .option(option("scale", c -> c.scale, (c, v) -> c.scale = v, TickBoxControllerBuilder::create))
                        .option(ButtonOption.createBuilder().name(class_2561.method_43471("cbh.option.presets"))
                                .action((screen, button) -> Renderer.mc.method_1507(new PresetsScreen(screen))).build())
                        .build())
                .save(BlockHighlightConfig::save)
                .build();
    }
}
