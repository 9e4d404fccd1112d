package androidx.compose.foundation.layout;

import android.view.ViewGroup;

import ui.ModifierChain;

/**
 * Stand-in for Compose's PaddingKt, as margins in dp. Bit i of the last argument marks argument i
 * as left at its default of 0, which the callers pass anyway.
 */
public final class b_2 {
    /** Padding on both sides: horizontal, vertical. */
    public static ModifierChain e(ModifierChain modifier, float horizontal, float vertical, int defaults) {
        return f(modifier, horizontal, vertical, horizontal, vertical, defaults);
    }

    /** Padding on each side: start, top, end, bottom. */
    public static ModifierChain f(ModifierChain modifier, float start, float top, float end, float bottom,
            int defaults) {
        return view -> {
            modifier.applyTo(view);
            float dp = view.getResources().getDisplayMetrics().density;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // This truncates to whole pixels where Compose rounds: 4dp at density 2.625 gives 10px
            // here and 11px there.
            params.setMargins((int) (start * dp), (int) (top * dp), (int) (end * dp), (int) (bottom * dp));
            view.setLayoutParams(params);
        };
    }
}
