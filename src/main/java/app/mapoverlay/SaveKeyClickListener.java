/*
 * Writes the dialog field's text to preferences when a dialog button is clicked, whichever button
 * that is. The text is read at click time, so what gets saved is what the field holds after any
 * edits made while the dialog was open. An empty field saves the empty string rather than removing
 * the key.
 */
package app.mapoverlay;

import prefs.SettingsStore;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Stores the dialog field's text as an API key. Variant 0 stores mapbox_key, and any other value
 * stores geoapify_key.
 */
public final class SaveKeyClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final EditText editText;
    public final Context context;

    public SaveKeyClickListener(EditText editText, Context context, int variant) {
        this.variant = variant;
        this.editText = editText;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String key = editText.getText().toString();
        switch (variant) {
            case 0:
                SettingsStore.preferences(context).edit().putString("mapbox_key", key).apply();
                break;
            default:
                SettingsStore.preferences(context).edit().putString("geoapify_key", key).apply();
                break;
        }
    }
}
