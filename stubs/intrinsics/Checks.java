package intrinsics;

import java.util.Objects;

/** Stand-in for Kotlin's Intrinsics: null-safe equality. */
public final class Checks {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
