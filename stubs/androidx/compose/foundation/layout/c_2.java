package androidx.compose.foundation.layout;

/** Stand-in for Compose's SizeKt: the fillMaxWidth modifier. */
public final class c_2 {
    public static final FillElement a = new FillElement();
}
