package ui;

import android.view.View;

/** Stand-in for Compose's empty Modifier. */
public enum ModifierCompanion implements ModifierChain {
    INSTANCE;

    @Override
    public void applyTo(View view) {
    }
}
