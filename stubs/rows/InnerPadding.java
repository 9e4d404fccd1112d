package rows;

/** Stand-in for Compose's PaddingValues; the code only holds one. */
public final class InnerPadding {
}
