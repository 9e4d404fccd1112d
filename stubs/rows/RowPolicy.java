package rows;

/** Stand-in for Compose's row MeasurePolicy: the gravity of a row's children. */
public final class RowPolicy {
    public final int gravity;

    public RowPolicy(int gravity) {
        this.gravity = gravity;
    }
}
