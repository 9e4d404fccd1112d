package functions;

/** Stand-in for Kotlin's Function1: a callback taking one argument. */
public interface Callback {
    Object call(Object value);
}
