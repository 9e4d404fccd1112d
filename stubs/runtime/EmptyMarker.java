package runtime;

/** Stand-in for Compose's Composer.Empty type: what an unremembered slot holds. */
public final class EmptyMarker {
}
