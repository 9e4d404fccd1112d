package app.mapoverlay;

import runtime.MutableValue;

import android.content.Context;

/**
 * Stores an address position and persists all six overlay settings in one save. Variant 0 writes
 * "top", 1 writes "bottom", and any other value writes "above_map". These strings must match the
 * ones MapSettingsItems compares against when choosing the highlighted option.
 */
public final class SetPositionAction implements functions.Action {
    public final int variant;
    public final Context context;
    public final MutableValue positionState;
    public final MutableValue mapOverlayState;
    public final MutableValue mapMarkersState;
    public final MutableValue coordinatesState;
    public final MutableValue addressState;
    public final MutableValue cameraModeState;

    public SetPositionAction(Context context, MutableValue positionState, MutableValue mapOverlayState,
            MutableValue mapMarkersState, MutableValue coordinatesState, MutableValue addressState,
            MutableValue cameraModeState, int variant) {
        this.variant = variant;
        this.context = context;
        this.positionState = positionState;
        this.mapOverlayState = mapOverlayState;
        this.mapMarkersState = mapMarkersState;
        this.coordinatesState = coordinatesState;
        this.addressState = addressState;
        this.cameraModeState = cameraModeState;
    }

    @Override
    public final Object run() {
        switch (variant) {
            case 0:
                // The position is set before the snapshot is taken, so the saved position is the
                // new one read back from the state.
                positionState.setValue("top");
                // mapOverlayState and mapMarkersState are unboxed directly and must hold non-null
                // Booleans, or this throws before anything is saved.
                boolean mapOverlay = (Boolean) mapOverlayState.getValue();
                boolean mapMarkers = (Boolean) mapMarkersState.getValue();
                boolean coordinates = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address = OverlayStateHelper.isAddressShown(addressState);
                String positionState2 = (String) positionState.getValue();
                boolean cameraMode = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                // Every position change rewrites the whole settings set, not just the position.
                OverlayStateHelper.saveSettings(context, mapOverlay, mapMarkers, coordinates, address, positionState2, cameraMode);
                break;
            case 1:
                positionState.setValue("bottom");
                boolean mapOverlay2 = (Boolean) mapOverlayState.getValue();
                boolean mapMarkers2 = (Boolean) mapMarkersState.getValue();
                boolean coordinates2 = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address2 = OverlayStateHelper.isAddressShown(addressState);
                String positionState3 = (String) positionState.getValue();
                boolean cameraMode2 = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                OverlayStateHelper.saveSettings(context, mapOverlay2, mapMarkers2, coordinates2, address2, positionState3, cameraMode2);
                break;
            default:
                positionState.setValue("above_map");
                boolean mapOverlay3 = (Boolean) mapOverlayState.getValue();
                boolean mapMarkers3 = (Boolean) mapMarkersState.getValue();
                boolean coordinates3 = OverlayStateHelper.isCoordinatesShown(coordinatesState);
                boolean address3 = OverlayStateHelper.isAddressShown(addressState);
                String positionState4 = (String) positionState.getValue();
                boolean cameraMode3 = OverlayStateHelper.isCameraButtonShown(cameraModeState);
                OverlayStateHelper.saveSettings(context, mapOverlay3, mapMarkers3, coordinates3, address3, positionState4, cameraMode3);
                break;
        }
        return lang.VoidResult.INSTANCE;
    }
}
