package runtime;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import node.NodeFactory;

/**
 * Stand-in for Compose's Composer. It renders into an Android ViewGroup: the first pass inserts
 * the views and remembers values in slots, later passes reuse both in the same order.
 */
public final class ComposeRecorder {
    public boolean inserting = true;
    public int compoundKeyHash = View.generateViewId();
    public final List<Object> slots = new ArrayList<>();
    /** The node that the composition is in; setters apply to it. */
    public View node;
    private final ViewGroup root;
    private final LocalValues locals = new LocalValues();
    private int index;
    private int slotIndex;

    public ComposeRecorder(ViewGroup root) {
        this.root = root;
    }

    /** Runs one pass of the content into the root. */
    public void compose(functions.TriCallback content) {
        node = root;
        index = 0;
        slotIndex = 0;
        content.call(null, this, 0);
        inserting = false;
    }

    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return parametersChanged || forced != 0 || inserting;
    }

    /** Keeps the views and slots of the last pass. */
    public void skipToGroupEnd() {
        // Skips every slot left in the whole pass, not only the current group's as Compose's
        // skipToGroupEnd does.
        slotIndex = slots.size();
    }

    public void startReusableNode() {
    }

    /**
     * Records no group and ignores the key, unlike Compose, whose composer starts a keyed replace
     * group here.
     */
    public void startReplaceGroup(int key) {
    }

    public void createNode(NodeFactory factory) {
        ((ViewGroup) node).addView(factory.create(node.getContext()), index);
        useNode();
    }

    public void useNode() {
        node = ((ViewGroup) node).getChildAt(index);
        index = 0;
    }

    /** Enters a node, created on the first pass and reused after it. */
    public View emit(NodeFactory factory) {
        startReusableNode();
        if (inserting) {
            createNode(factory);
        } else {
            useNode();
        }
        return node;
    }

    /** Leaves the current node when isNode, else closes a replace group. */
    public void end(boolean isNode) {
        if (isNode) {
            View child = node;
            node = (View) child.getParent();
            index = ((ViewGroup) node).indexOfChild(child) + 1;
        }
    }

    public Object rememberedValue() {
        return inserting ? ComposerDefaults.EMPTY : slots.get(slotIndex++);
    }

    public void updateRememberedValue(Object value) {
        if (inserting) {
            slots.add(value);
        } else {
            slots.set(slotIndex - 1, value);
        }
    }

    public boolean changed(Object value) {
        Object last = rememberedValue();
        updateRememberedValue(value);
        return !intrinsics.Checks.areEqual(last, value);
    }

    public LocalValues currentLocalMap() {
        return locals;
    }

    /** The provided value of a composition local, else its default. */
    public Object consume(Supplier<?> local) {
        // Stores the default in the map on first read, where Compose returns the default without
        // providing it.
        return locals.computeIfAbsent(local, key -> local.get());
    }
}
