package runtime;

import node.NodeSetter;

/** Stand-in for Compose's Updater: applies a setter to the composer's current node. */
public final class Updater {
    public static void set(ComposeRecorder composer, NodeSetter setter, Object value) {
        // Applies on every call, unlike Compose's Updater, which applies only when inserting or
        // changed.
        setter.apply(composer.node, value);
    }
}
