package graphics;

/** Stand-in for Compose's Color constants: the grey of an unselected option, ARGB. */
public final class Colors {
    public static final long UNSELECTED = 0xFF757575L;
}
