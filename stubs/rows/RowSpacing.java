package rows;

/** Stand-in for Compose's Arrangement.Horizontal, as an Android gravity. */
public final class RowSpacing {
    public final int gravity;

    public RowSpacing(int gravity) {
        this.gravity = gravity;
    }
}
