package functions;

/** Stand-in for Kotlin's Function3, as Compose content takes it: scope, composer and changed bits. */
public interface TriCallback {
    Object call(Object scope, Object composer, Object changed);
}
