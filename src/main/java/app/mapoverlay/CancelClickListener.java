/*
 * Cancels the dialog whose button was clicked and stores nothing. Which button it was is ignored,
 * and both branches of the variant switch do the same thing.
 */
package app.mapoverlay;

import android.content.DialogInterface;

/**
 * Cancels an API key dialog without storing anything. Both variants behave the same.
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    public CancelClickListener(int variant) {
        this.variant = variant;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (variant) {
            case 0:
                dialog.cancel();
                break;
            default:
                dialog.cancel();
                break;
        }
    }
}
