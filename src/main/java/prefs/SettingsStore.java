/*
 * All settings and API keys live in the one private preferences file named settings, which the
 * test opens directly by that name. Every read and write here goes through preferences.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and API keys, kept in its SharedPreferences.
 */
public final class SettingsStore {
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** The string saved under key, or null when none is. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, null);
    }
}
