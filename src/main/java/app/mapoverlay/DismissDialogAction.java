/*
 * Runs a confirm action and then hides a dialog by setting its visibility state to false through
 * OverlayStateHelper. Both variant branches do the same thing. onConfirm runs first, so if it
 * throws, the visibility state is never cleared.
 */
package app.mapoverlay;

import runtime.MutableValue;

public final class DismissDialogAction implements functions.Action {
    public final int variant;
    public final functions.Action onConfirm;
    public final MutableValue visibleState;

    public DismissDialogAction(functions.Action onConfirm, MutableValue visibleState, int variant) {
        this.variant = variant;
        this.onConfirm = onConfirm;
        this.visibleState = visibleState;
    }

    @Override
    public final Object run() {
        switch (variant) {
            case 0:
                onConfirm.run();
                OverlayStateHelper.setVisible(visibleState, false);
                break;
            default:
                onConfirm.run();
                OverlayStateHelper.setVisible(visibleState, false);
                break;
        }
        return lang.VoidResult.INSTANCE;
    }
}
