/*
 * Collects helpers for the overlay settings: Boolean reads and writes on MutableValue states, one
 * preferences edit that writes all six settings, and three composable text labels for the
 * address-position choices. The three is...Shown readers are identical and report whichever state
 * they are handed, so the caller picks the setting by the state it passes. Each label ignores its
 * scope and changed bits and emits one TextLabel through the composer it receives.
 */
package app.mapoverlay;

import android.content.Context;

import prefs.SettingsStore;

import runtime.ComposeRecorder;
import runtime.MutableValue;

/**
 * Reads and writes the Boolean overlay states, saves the six overlay settings together, and holds
 * the labels of the address-position options.
 */
public final class OverlayStateHelper {
    public static final functions.TriCallback TOP_LABEL = label("Top");
    public static final functions.TriCallback BOTTOM_LABEL = label("Bottom");
    public static final functions.TriCallback ABOVE_MAP_LABEL = label("Above Map");

    public static void setVisible(MutableValue state, boolean visible) {
        state.setValue(visible);
    }

    /**
     * The cast and unboxing throw NullPointerException on a null value and ClassCastException on a
     * non-Boolean one.
     */
    public static boolean isCoordinatesShown(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static boolean isAddressShown(MutableValue state) {
        return (Boolean) state.getValue();
    }

    public static boolean isCameraButtonShown(MutableValue state) {
        return (Boolean) state.getValue();
    }

    /** Saves all six settings in one edit; MainActivity reads them back under the same keys. */
    public static void saveSettings(Context context, boolean statusBar, boolean map, boolean coordinates,
            boolean address, String position, boolean cameraButton) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this call sees all six new values.
        SettingsStore.preferences(context).edit()
                .putBoolean("show_status_bar", statusBar)
                .putBoolean("show_map", map)
                .putBoolean("show_coordinates", coordinates)
                .putBoolean("show_address", address)
                .putString("address_position", position)
                .putBoolean("show_camera_button", cameraButton)
                .apply();
    }

    private static functions.TriCallback label(String text) {
        return (scope, composer, changed) -> {
            material.TextLabel.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (ComposeRecorder) composer, 6, 0, 131070);
            return lang.VoidResult.INSTANCE;
        };
    }
}
