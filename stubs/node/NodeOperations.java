package node;

import android.widget.LinearLayout;

/** Stand-in for Compose's ComposeUiNode operations: a row is a horizontal LinearLayout. */
public final class NodeOperations {
    public static final NodeFactory CONSTRUCTOR = LinearLayout::new;
    public static final NodeSetter SET_MEASURE_POLICY =
            (node, policy) -> ((LinearLayout) node).setGravity(((rows.RowPolicy) policy).gravity);
    public static final NodeSetter SET_RESOLVED_LOCALS = (node, locals) -> node.setTag(locals);
    /**
     * The key hash becomes the view id, unlike Compose.
     */
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = (node, key) -> node.setId((Integer) key);
    public static final NodeSetter SET_MODIFIER = (node, modifier) -> ((ui.ModifierChain) modifier).applyTo(node);
}
