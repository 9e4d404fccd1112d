package material;

/** Stand-in for Compose's ColorScheme: the primary colour, ARGB. */
public final class ThemeColors {
    public final long primary;

    public ThemeColors(long primary) {
        this.primary = primary;
    }
}
