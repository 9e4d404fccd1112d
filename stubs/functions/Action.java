package functions;

/** Stand-in for Kotlin's Function0: an action taking no argument. */
public interface Action {
    Object run();
}
