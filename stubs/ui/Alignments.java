package ui;

import android.view.Gravity;

/** Stand-in for Compose's Alignment constants. */
public final class Alignments {
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment TOP = new VerticalAlignment(Gravity.TOP);
}
