package ui;

import android.view.View;

/** Stand-in for Compose's Modifier: sets a view's layout in its LinearLayout. */
public interface ModifierChain {
    void applyTo(View view);
}
