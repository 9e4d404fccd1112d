package rows;

import android.view.Gravity;

/** Stand-in for Compose's Arrangement constants. */
public final class Spacings {
    public static final RowSpacing START = new RowSpacing(Gravity.START);
}
