package support;

import node.NodeSetter;

import runtime.ComposeRecorder;

/** Stand-in for Compose's key-hash helper: remembers the key, then sets it on the current node. */
public final class CompositeKeys {
    public static void applyKeyHash(int key, ComposeRecorder composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(key);
        runtime.Updater.set(composer, setter, value);
    }
}
