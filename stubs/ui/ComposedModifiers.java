package ui;

import runtime.ComposeRecorder;

/** Stand-in for Compose's materializeModifier: these modifiers need no composition. */
public final class ComposedModifiers {
    public static ModifierChain materialize(ComposeRecorder composer, ModifierChain modifier) {
        // Returns the modifier unchanged, where Compose resolves composed elements.
        return modifier;
    }
}
