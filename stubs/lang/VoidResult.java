package lang;

/** Stand-in for Kotlin's Unit. */
public enum VoidResult {
    INSTANCE
}
