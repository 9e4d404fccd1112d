package rows;

import runtime.ComposeRecorder;

/** Stand-in for Compose's rowMeasurePolicy. */
public final class RowPolicies {
    /**
     * Ignores composer and changed, whereas Compose's rowMeasurePolicy remembers the policy.
     */
    public static RowPolicy rowPolicy(RowSpacing spacing, ui.VerticalAlignment alignment, ComposeRecorder composer,
            int changed) {
        return new RowPolicy(spacing.gravity | alignment.gravity);
    }
}
