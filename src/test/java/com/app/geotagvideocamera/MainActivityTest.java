/*
 * Robolectric tests that drive MainActivity through its real views: they find widgets by their
 * visible text, click them, and check both what is shown and what is saved. Settings are seeded
 * with saveSettings before an activity is built, so its onCreate reads them. The returned snapshot
 * of the file is updated by hand after each click and compared whole, so any unexpected key change
 * fails the test. Location fixes are fed through the shadow LocationManager.
 */
package com.app.geotagvideocamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * These are parallel arrays: the switch label at index i saves under the key at index i.
     */
    private static final String[] SWITCHES = {"Show Top Status Bar", "Show Map", "Show Coordinates",
            "Show Camera mode button", "Show Address"};
    private static final String[] KEYS = {"show_status_bar", "show_map", "show_coordinates", "show_camera_button",
            "show_address"};
    /**
     * This is the default primary colour from ThemeLocals, which the selected address-position
     * label shows.
     */
    private static final int PRIMARY = 0xFF6750A4;
    /**
     * The int cast keeps the 32-bit ARGB value, the form that getCurrentTextColor returns.
     */
    private static final int UNSELECTED = (int) graphics.Colors.UNSELECTED;

    /**
     * This is the same file as SettingsStore.preferences, so getAll sees exactly what the app
     * saved.
     */
    private final SharedPreferences saved = RuntimeEnvironment.getApplication()
            .getSharedPreferences("settings", Context.MODE_PRIVATE);

    @Test
    public void settingsButtonShowsTheComposedPanel() {
        MainActivity activity = openSettings();
        // isShown is true only if every ancestor is visible too, so each label check also covers
        // the panel and its sections.
        assertEquals(View.VISIBLE, panel(activity).getVisibility());
        for (String text : new String[] {"UI Visibility", "Show Top Status Bar", "Show Map", "Show Coordinates",
                "Show Camera mode button", "Show Address", "Address Position", "Top", "Bottom", "Above Map"}) {
            assertTrue(text, find(activity, text).isShown());
        }
    }

    @Test
    public void visibilitySwitchesShowAndSaveEachSetting() {
        // The mixed values show that each switch reads its own key, and several of them differ
        // from the default of true.
        Map<String, Object> expected = saveSettings(false, true, false, true, "bottom", false);
        MainActivity activity = openSettings();
        // A copy of the recorded slots after the first composition. After five toggles and
        // recompositions they must be equal again.
        List<Object> firstPass = new ArrayList<>(activity.visibilityComposer.slots);
        for (int i = 0; i < SWITCHES.length; i++) {
            Switch toggle = switchOf(activity, SWITCHES[i]);
            assertEquals(SWITCHES[i], expected.get(KEYS[i]), toggle.isChecked());
            // Clicking toggles the Switch, whose listener passes the new value on. The whole file
            // must then equal the expected map with just this key flipped.
            toggle.performClick();
            expected.put(KEYS[i], !(Boolean) expected.get(KEYS[i]));
            assertEquals(SWITCHES[i], expected, saved.getAll());
        }
        assertEquals(firstPass, activity.visibilityComposer.slots);
        MainActivity next = openSettings();
        for (int i = 0; i < SWITCHES.length; i++) {
            assertEquals(SWITCHES[i], expected.get(KEYS[i]), switchOf(next, SWITCHES[i]).isChecked());
        }
    }

    @Test
    public void addressPositionShowsAndSavesTheChoice() {
        Map<String, Object> expected = saveSettings(true, false, true, false, "bottom", true);
        MainActivity activity = openSettings();
        // A saved position of bottom marks the middle option and greys the other two.
        assertColors(activity, UNSELECTED, PRIMARY, UNSELECTED);
        ((View) find(activity, "Above Map").getParent()).performClick();
        // The click went to the row holding the Above Map label, and it is expected to save
        // above_map, a different string from the label.
        expected.put("address_position", "above_map");
        assertEquals(expected, saved.getAll());
        assertColors(activity, UNSELECTED, UNSELECTED, PRIMARY);
        ((View) find(activity, "Top").getParent()).performClick();
        expected.put("address_position", "top");
        assertEquals(expected, saved.getAll());
        assertColors(activity, PRIMARY, UNSELECTED, UNSELECTED);
        assertColors(openSettings(), PRIMARY, UNSELECTED, UNSELECTED);
        // A position that names no option leaves all three grey instead of falling back to top.
        saveSettings(true, true, true, true, "left", true);
        assertColors(openSettings(), UNSELECTED, UNSELECTED, UNSELECTED);
    }

    @Test
    public void apiKeyDialogsStoreTheirOwnKey() {
        MainActivity activity = openSettings();
        EditText field = openKeyDialog(activity, "Mapbox API Key");
        // Opening a key dialog hides the settings panel.
        assertEquals(View.GONE, panel(activity).getVisibility());
        assertEquals("", field.getText().toString());
        field.setText("mapbox-1");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("mapbox-1", saved.getString("mapbox_key", null));
        field = openKeyDialog(activity, "Mapbox API Key");
        assertEquals("mapbox-1", field.getText().toString());
        field.setText("mapbox-2");
        press(DialogInterface.BUTTON_NEGATIVE);
        // The negative button keeps mapbox-1 even though the field was edited.
        assertEquals("mapbox-1", saved.getString("mapbox_key", null));
        openKeyDialog(activity, "Geoapify API Key").setText("geoapify-1");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("geoapify-1", saved.getString("geoapify_key", null));
        assertEquals("mapbox-1", saved.getString("mapbox_key", null));
    }

    @Test
    public void locationReachesTheOverlayLineOnceGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission()
                .requestedPermissions[0]);
        // No dialog answers the request in the test, so the grant is made in the shadow and the
        // result is then delivered by calling onRequestPermissionsResult directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {PackageManager.PERMISSION_GRANTED});
        simulateLocation(activity, 48.1, 11.5);
        // Each coordinate shows five decimals, and the second fix shows that later updates replace
        // the line.
        assertEquals("48.10000, 11.50000", overlay(activity).getText().toString());
        simulateLocation(activity, 52.5, 13.4);
        assertEquals("52.50000, 13.40000", overlay(activity).getText().toString());
    }

    @Test
    public void closeRefreshesTheOverlayLineAndHidesThePanel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity activity = openSettings();
        simulateLocation(activity, 48.1, 11.5);
        switchOf(activity, "Show Coordinates").performClick();
        // Switching coordinates off does not clear the line by itself. After Close, the text is
        // expected to be empty and the panel hidden.
        find(activity, "Close").performClick();
        assertEquals("", overlay(activity).getText().toString());
        assertEquals(View.GONE, panel(activity).getVisibility());
        find(activity, "Settings").performClick();
        switchOf(activity, "Show Coordinates").performClick();
        find(activity, "Close").performClick();
        // Turning coordinates back on and closing again shows the last fix without a new one.
        assertEquals("48.10000, 11.50000", overlay(activity).getText().toString());
    }

    private Map<String, Object> saveSettings(boolean statusBar, boolean map, boolean coordinates, boolean address,
            String position, boolean cameraButton) {
        // Writes through the app's own saveSettings, then returns a mutable copy of the whole
        // file.
        app.mapoverlay.OverlayStateHelper.saveSettings(RuntimeEnvironment.getApplication(), statusBar, map,
                coordinates, address, position, cameraButton);
        return new HashMap<>(saved.getAll());
    }

    private static MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(activity, "Settings").performClick();
        return activity;
    }

    private static EditText openKeyDialog(MainActivity activity, String button) {
        find(activity, "Settings").performClick();
        find(activity, button).performClick();
        // The dialog's custom view is taken to be a ViewGroup whose first child is the key field.
        return (EditText) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(0);
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // AlertDialog passes button clicks to its listener through a message, so the main looper
        // is idled before the saved value is checked.
        ShadowLooper.idleMainLooper();
    }

    private static void simulateLocation(MainActivity activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(activity.getSystemService(LocationManager.class)).simulateLocation(location);
        // The app asks for an update a second at most.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void assertColors(MainActivity activity, int top, int bottom, int aboveMap) {
        // Reads the option's text colour, which the selector sets on every label it holds.
        assertEquals(top, find(activity, "Top").getCurrentTextColor());
        assertEquals(bottom, find(activity, "Bottom").getCurrentTextColor());
        assertEquals(aboveMap, find(activity, "Above Map").getCurrentTextColor());
    }

    private static Switch switchOf(MainActivity activity, String label) {
        // Each label and its Switch share a row, with the Switch as the row's second child.
        return (Switch) ((ViewGroup) find(activity, label).getParent()).getChildAt(1);
    }

    private static ViewGroup screen(MainActivity activity) {
        // The content frame's first child is the screen built in onCreate, holding the overlay at
        // 0, the Settings button at 1 and the panel at 2.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static TextView overlay(MainActivity activity) {
        return (TextView) screen(activity).getChildAt(0);
    }

    private static View panel(MainActivity activity) {
        return screen(activity).getChildAt(2);
    }

    private static TextView find(MainActivity activity, String text) {
        // Searches the whole window depth first and returns the first exact match. Buttons and
        // Switches count too, since both extend TextView.
        for (TextView view : textViews(activity.getWindow().getDecorView(), new ArrayList<>())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static List<TextView> textViews(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                textViews(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
