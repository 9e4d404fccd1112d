package material;

import runtime.ComposeRecorder;

/** Stand-in for Compose's RadioButtonDefaults: an option's colours are its one colour, ARGB. */
public final class RadioDefaults {
    public static final rows.InnerPadding CONTENT_PADDING = new rows.InnerPadding();

    /**
     * Returns the colour itself, whereas Compose returns a RadioButtonColors object.
     */
    public static long colors(long color, ComposeRecorder composer) {
        return color;
    }
}
