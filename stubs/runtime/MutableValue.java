package runtime;

/**
 * Stand-in for Compose's MutableState: holds a value and tells its holder when the value changes,
 * so that the holder can recompose.
 */
public final class MutableValue {
    private Object value;
    private final Runnable onChange;

    public MutableValue(Object value, Runnable onChange) {
        this.value = value;
        this.onChange = onChange;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Runs onChange at once on each change, where Compose schedules recomposition through
     * snapshots.
     */
    public void setValue(Object value) {
        if (!intrinsics.Checks.areEqual(this.value, value)) {
            this.value = value;
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
