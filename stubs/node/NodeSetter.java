package node;

import android.view.View;

/** Stand-in for Compose's node setter: applies a value to a node's view. */
public interface NodeSetter {
    void apply(View node, Object value);
}
