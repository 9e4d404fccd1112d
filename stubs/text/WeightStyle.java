package text;

/** Stand-in for Compose's FontWeight: the heading weight that the settings use. */
public enum WeightStyle {
    HEADING
}
