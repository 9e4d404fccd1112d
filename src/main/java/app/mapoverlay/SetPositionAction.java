/*
 * Records a chosen address position and saves it together with the current visibility settings.
 * Variant 0 writes "top", 1 writes "bottom", and any other value writes "above_map" into
 * positionState. Then all six states are read and passed to OverlayStateHelper.saveSettings in one
 * call. MapSettingsItems creates one instance per radio option with variants 0, 1 and 2.
 */
package app.mapoverlay;

import runtime.MutableValue;

import android.content.Context;

public final class SetPositionAction implements functions.Action {
    public final int variant;
    public final Context context;
    /**
     * positionState is written and then read back within run, so the position saved is whatever it
     * returns after setValue.
     */
    public final MutableValue positionState;
    public final MutableValue statusBarState;
    public final MutableValue mapState;
    public final MutableValue coordinatesState;
    public final MutableValue addressState;
    public final MutableValue cameraModeState;

    public SetPositionAction(Context context, MutableValue positionState, MutableValue statusBarState,
            MutableValue mapState, MutableValue coordinatesState, MutableValue addressState,
            MutableValue cameraModeState, int variant) {
        this.variant = variant;
        this.context = context;
        this.positionState = positionState;
        this.statusBarState = statusBarState;
        this.mapState = mapState;
        this.coordinatesState = coordinatesState;
        this.addressState = addressState;
        this.cameraModeState = cameraModeState;
    }

    @Override
    public final Object run() {
        switch (variant) {
            case 0:
                // The new position is stored before any other state is read, so if an unboxing
                // below throws, positionState already holds the new value but nothing has been
                // saved.
                positionState.setValue("top");
                // statusBarState and mapState are unboxed directly and must hold non-null
                // Booleans, or this throws before anything is saved.
                boolean statusBar = (Boolean) statusBarState.getValue();
                boolean map = (Boolean) mapState.getValue();
                // Coordinates, address and camera-mode flags are read through OverlayStateHelper
                // rather than by direct casts.
                boolean coordinates = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address = OverlayStateHelper.isAddressShown(addressState);
                // The position is read back from the state rather than reusing the literal, so
                // saveSettings receives the state's current value.
                String position = (String) positionState.getValue();
                boolean cameraMode = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                // saveSettings takes the values in the order status bar, map, coordinates,
                // address, position, camera mode, so position is fifth here even though it is the
                // first state field.
                OverlayStateHelper.saveSettings(context, statusBar, map, coordinates, address, position, cameraMode);
                break;
            case 1:
                positionState.setValue("bottom");
                // Same steps as above with "bottom"; only the literal written to positionState
                // differs.
                boolean statusBar2 = (Boolean) statusBarState.getValue();
                boolean map2 = (Boolean) mapState.getValue();
                boolean coordinates2 = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address2 = OverlayStateHelper.isAddressShown(addressState);
                String position2 = (String) positionState.getValue();
                boolean cameraMode2 = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                OverlayStateHelper.saveSettings(context, statusBar2, map2, coordinates2, address2, position2, cameraMode2);
                break;
            default:
                // Variant 2, and any other value besides 0 and 1, writes "above_map" and then
                // saves the same six values.
                positionState.setValue("above_map");
                boolean statusBar3 = (Boolean) statusBarState.getValue();
                boolean map3 = (Boolean) mapState.getValue();
                boolean coordinates3 = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address3 = OverlayStateHelper.isAddressShown(addressState);
                String position3 = (String) positionState.getValue();
                boolean cameraMode3 = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                OverlayStateHelper.saveSettings(context, statusBar3, map3, coordinates3, address3, position3, cameraMode3);
                break;
        }
        return lang.VoidResult.INSTANCE;
    }
}
