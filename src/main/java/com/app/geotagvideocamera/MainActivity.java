/*
 * Builds the screen by hand: an overlay line for the position, a Settings button, and a hidden
 * panel holding two composed settings sections and three buttons. The six settings are loaded from
 * preferences into MutableValue states, and each state is given refresh, which recomposes both
 * sections and shows or hides the panel. Location fixes go into their own state. The overlay text
 * is set only in showLocation, which is also handed to the Close button's action.
 */
package com.app.geotagvideocamera;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import app.mapoverlay.ApiKeyDialogAction;
import app.mapoverlay.DismissDialogAction;
import app.mapoverlay.LocationStateCallback;
import app.mapoverlay.MapSettingsItems;
import app.mapoverlay.OverlayStateHelper;

import prefs.SettingsStore;

import runtime.ComposeRecorder;
import runtime.MutableValue;

/**
 * The start: an overlay line with the location, a Settings button, and the map-overlay settings
 * panel, whose two sections are composed by MapSettingsItems and recomposed on each state change.
 */
public class MainActivity extends Activity {
    /**
     * This field is public so the test can compare the slots it records across recompositions.
     */
    public ComposeRecorder visibilityComposer;
    private ComposeRecorder positionComposer;
    private MapSettingsItems visibilityItems;
    private MapSettingsItems positionItems;
    private MutableValue settingsVisible;
    private MutableValue coordinates;
    /**
     * Holds the latest fix, or null before the first one. It is given no listener, so a new fix
     * does not recompose the panel.
     */
    private MutableValue location;
    private TextView overlay;
    private LinearLayout panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences saved = SettingsStore.preferences(this);
        // Missing keys default to shown, and the position defaults to top.
        MutableValue statusBar = new MutableValue(saved.getBoolean("show_status_bar", true), this::refresh);
        MutableValue map = new MutableValue(saved.getBoolean("show_map", true), this::refresh);
        coordinates = new MutableValue(saved.getBoolean("show_coordinates", true), this::refresh);
        MutableValue address = new MutableValue(saved.getBoolean("show_address", true), this::refresh);
        MutableValue position = new MutableValue(saved.getString("address_position", "top"), this::refresh);
        MutableValue cameraButton = new MutableValue(saved.getBoolean("show_camera_button", true), this::refresh);
        // This value is not saved: each launch starts with the panel hidden until the Settings
        // button sets it.
        settingsVisible = new MutableValue(false, this::refresh);
        location = new MutableValue(null, null);

        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        overlay = new TextView(this);
        screen.addView(overlay);
        addButton(screen, "Settings", () -> {
            settingsVisible.setValue(true);
            return lang.VoidResult.INSTANCE;
        });
        panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        screen.addView(panel);
        // The panel must exist before addSection is called. This order also puts the switch
        // section above the position section, with both above the three buttons added afterwards.
        visibilityComposer = new ComposeRecorder(addSection());
        visibilityItems = new MapSettingsItems(this, statusBar, map, coordinates, address, position, cameraButton, 0);
        positionComposer = new ComposeRecorder(addSection());
        // Variant 1 takes position as its first state, where variant 0 takes statusBar; the
        // remaining states follow in the same order.
        positionItems = new MapSettingsItems(this, position, statusBar, map, coordinates, address, cameraButton, 1);
        addButton(panel, "Mapbox API Key", new ApiKeyDialogAction(this, settingsVisible, 0));
        addButton(panel, "Geoapify API Key", new ApiKeyDialogAction(this, settingsVisible, 1));
        addButton(panel, "Close", new DismissDialogAction(this::showLocation, settingsVisible, 0));
        setContentView(screen);
        // This is the first composition of both sections, and it hides the panel because
        // settingsVisible starts false. The composers and items must be set before any state can
        // call refresh.
        refresh();

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else {
            // The answer arrives in onRequestPermissionsResult, and until then no updates are
            // requested.
            requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode and any later results are ignored, since only one permission is ever
        // requested. A denial leaves the overlay line empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        }
    }

    private void requestLocationUpdates() {
        LocationStateCallback callback = new LocationStateCallback(value -> showLocation(), location);
        LocationManager manager = getSystemService(LocationManager.class);
        // Asks for a GPS fix at most every 1000 ms, with no minimum distance. Without a Looper
        // argument, updates arrive on the calling thread's looper, which here is the main thread.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, callback::call);
    }

    /** Shows the location state on the overlay line while coordinates are shown, else clears it. */
    private Object showLocation() {
        Location current = (Location) location.getValue();
        // Locale.US keeps a dot as the decimal separator whatever the device locale, so latitude
        // 48.1 and longitude 11.5 show as 48.10000, 11.50000.
        overlay.setText(current != null && OverlayStateHelper.isCoordinatesShown(coordinates)
                ? String.format(Locale.US, "%.5f, %.5f", current.getLatitude(), current.getLongitude())
                : "");
        return lang.VoidResult.INSTANCE;
    }

    private void refresh() {
        visibilityComposer.compose(visibilityItems);
        positionComposer.compose(positionItems);
        panel.setVisibility((Boolean) settingsVisible.getValue() ? View.VISIBLE : View.GONE);
    }

    private LinearLayout addSection() {
        LinearLayout section = new LinearLayout(this);
        section.setOrientation(LinearLayout.VERTICAL);
        panel.addView(section);
        return section;
    }

    private void addButton(LinearLayout parent, String label, functions.Action action) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(view -> action.run());
        parent.addView(button);
    }
}
