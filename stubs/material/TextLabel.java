package material;

import android.graphics.Typeface;
import android.widget.TextView;

import runtime.ComposeRecorder;

import text.WeightStyle;

/** Stand-in for Compose's Text, as an Android TextView. Colour 0L is unset. */
public final class TextLabel {
    public static void text(String text, ui.ModifierChain modifier, long color, long fontSize,
            WeightStyle weight, long letterSpacing, Object decoration, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, ComposeRecorder composer, int changed,
            int changed1, int defaults) {
        // Font size, spacing, overflow and line limits are ignored here, whereas Compose's Text
        // applies them.
        TextView view = (TextView) composer.emit(TextView::new);
        view.setText(text);
        if (weight == WeightStyle.HEADING) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (color != 0L) {
            view.setTextColor((int) color);
        }
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.end(true);
    }
}
