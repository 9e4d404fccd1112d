package androidx.compose.material3;

import android.widget.Switch;

import runtime.ComposeRecorder;

/** Stand-in for Compose's Switch, as an Android Switch whose user changes call onCheckedChange. */
public final class a_2 {
    public static void a(boolean checked, functions.Callback onCheckedChange, Object modifier, boolean unused,
            Object colors, ComposeRecorder composer, int changed) {
        Switch view = (Switch) composer.emit(Switch::new);
        view.setOnCheckedChangeListener(null);
        view.setChecked(checked);
        // The Android Switch flips by itself on click, whereas Compose's Switch waits for checked
        // to change.
        view.setOnCheckedChangeListener((button, isChecked) -> onCheckedChange.call(isChecked));
        composer.end(true);
    }
}
