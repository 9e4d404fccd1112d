/*
 * Runs when a settings switch flips. It stores the reported value in that switch's own state, then
 * rewrites all six overlay settings in one saveSettings call. The new value goes in its own slot,
 * and the other five are read from their states at that moment. Because every flip writes all six,
 * the file matches the states as they stand after the latest flip.
 */
package app.mapoverlay;

import runtime.MutableValue;

import android.content.Context;

/**
 * Stores a flipped visibility switch in its state and saves all six overlay settings. The toggled
 * state comes first and the other five follow in saveSettings order without it; the variant says
 * which setting is toggled: 0 status bar, 1 map, 2 coordinates, 3 camera button, 4 address.
 */
public final class SettingToggleCallback implements functions.Callback {
    public final int variant;
    public final Context context;
    public final MutableValue toggledState;
    /**
     * The five other states follow saveSettings order. So fourthState is the position (a String)
     * for variants 0, 1, 2 and 4, but it is the address flag for variant 3, where fifthState is
     * the position. Passing them in any other arrangement makes a cast in call throw
     * ClassCastException.
     */
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final MutableValue thirdState;
    public final MutableValue fourthState;
    public final MutableValue fifthState;

    public SettingToggleCallback(Context context, MutableValue toggledState, MutableValue firstState,
            MutableValue secondState, MutableValue thirdState, MutableValue fourthState, MutableValue fifthState,
            int variant) {
        this.variant = variant;
        this.context = context;
        this.toggledState = toggledState;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
    }

    @Override
    public final Object call(Object checked) {
        // The value is stored before saving, so the state holds it even if a later cast throws. A
        // null argument is stored as null and then fails at the unboxing below.
        toggledState.setValue(checked);
        boolean toggled = (Boolean) checked;
        switch (variant) {
            case 0:
                OverlayStateHelper.saveSettings(context, toggled, (Boolean) firstState.getValue(),
                        (Boolean) secondState.getValue(), (Boolean) thirdState.getValue(),
                        (String) fourthState.getValue(), (Boolean) fifthState.getValue());
                break;
            case 1:
                OverlayStateHelper.saveSettings(context, (Boolean) firstState.getValue(), toggled,
                        (Boolean) secondState.getValue(), (Boolean) thirdState.getValue(),
                        (String) fourthState.getValue(), (Boolean) fifthState.getValue());
                break;
            case 2:
                OverlayStateHelper.saveSettings(context, (Boolean) firstState.getValue(),
                        (Boolean) secondState.getValue(), toggled, (Boolean) thirdState.getValue(),
                        (String) fourthState.getValue(), (Boolean) fifthState.getValue());
                break;
            // The camera button is the last saveSettings argument, so the position shifts to
            // fifthState. For example, turning the camera button off saves (first, second, third,
            // fourth, fifth, false).
            case 3:
                OverlayStateHelper.saveSettings(context, (Boolean) firstState.getValue(),
                        (Boolean) secondState.getValue(), (Boolean) thirdState.getValue(),
                        (Boolean) fourthState.getValue(), (String) fifthState.getValue(), toggled);
                break;
            default:
                OverlayStateHelper.saveSettings(context, (Boolean) firstState.getValue(),
                        (Boolean) secondState.getValue(), (Boolean) thirdState.getValue(), toggled,
                        (String) fourthState.getValue(), (Boolean) fifthState.getValue());
                break;
        }
        return lang.VoidResult.INSTANCE;
    }
}
