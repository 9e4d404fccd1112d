package material;

import java.util.function.Supplier;

/** Stand-in for Compose's LocalColorScheme: a composition local whose default is a purple theme. */
public final class ThemeLocals {
    public static final Supplier<ThemeColors> COLOR_SCHEME = () -> new ThemeColors(0xFF6750A4L);
}
