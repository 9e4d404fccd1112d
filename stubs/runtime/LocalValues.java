package runtime;

import java.util.HashMap;

/** Stand-in for Compose's CompositionLocalMap: the values that a composition provides. */
public final class LocalValues extends HashMap<Object, Object> {
}
