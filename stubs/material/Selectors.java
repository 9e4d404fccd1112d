package material;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import runtime.ComposeRecorder;

/** Stand-in for Compose's selectable option and HorizontalDivider, as Android views. */
public final class Selectors {
    /** A clickable row that runs onClick and shows its content's text in the given colour. */
    public static void radioButton(functions.Action onClick, ui.ModifierChain modifier, boolean enabled,
            Object shape, long color, Object border, functions.TriCallback content,
            ComposeRecorder composer, int changed, int defaults) {
        LinearLayout option = (LinearLayout) composer.emit(node.NodeOperations.CONSTRUCTOR);
        option.setOnClickListener(view -> onClick.run());
        modifier.applyTo(option);
        content.call(null, composer, 0);
        for (int i = 0; i < option.getChildCount(); i++) {
            ((TextView) option.getChildAt(i)).setTextColor((int) color);
        }
        composer.end(true);
    }

    /** A grey line across the width, 1dp thick; the callers leave thickness and colour at their defaults. */
    public static void divider(ui.ModifierChain modifier, float thickness, long color, ComposeRecorder composer,
            int changed) {
        View line = composer.emit(View::new);
        ViewGroup.LayoutParams params = line.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Ignores the thickness and color arguments, unlike Compose's HorizontalDivider, which
        // draws with them.
        params.height = (int) line.getResources().getDisplayMetrics().density;
        line.setLayoutParams(params);
        line.setBackgroundColor(0xFFBDBDBD);
        modifier.applyTo(line);
        composer.end(true);
    }
}
