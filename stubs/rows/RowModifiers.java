package rows;

import android.widget.LinearLayout;

/** Stand-in for Compose's RowScope.weight: weight 1 of the row's width. */
public final class RowModifiers {
    /**
     * The weight is always 1, whereas Compose's weight takes any positive value.
     */
    public static ui.ModifierChain weighted() {
        return view -> {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            view.setLayoutParams(params);
        };
    }
}
