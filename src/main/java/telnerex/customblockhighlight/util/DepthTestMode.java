/*
 * Lists the depth modes offered on the config screen, each shown through its own translation key.
 */
package telnerex.customblockhighlight.util;

import dev.isxander.yacl3.api.NameableEnum;

import java.util.Locale;

import net.minecraft.class_2561;

/** Where the highlight is drawn against the depth of the world already drawn. */
public enum DepthTestMode implements NameableEnum {
    ALWAYS_PASS,
    HIDDEN_ONLY,
    NORMAL;

    public String key() {
        // Locale.ROOT keeps the lowercasing the same in every system language; HIDDEN_ONLY gives
        // cbh.enum.depthTestMode.hidden_only.
        return "cbh.enum.depthTestMode." + name().toLowerCase(Locale.ROOT);
    }

    @Override
    public class_2561 getDisplayName() {
        return class_2561.method_43471(key());
    }
}
