package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Compose's fillMaxWidth element: the full width of the parent. */
public final class FillElement implements ui.ModifierChain {
    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(params);
    }
}
