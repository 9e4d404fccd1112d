/*
 * Composes one of two settings sections, chosen by variant. Variant 0 draws a heading and five
 * labelled toggle rows for overlay visibility flags. Any other variant draws a heading, three
 * radio options for the address position, and a divider. Each control gets a callback object, a
 * SettingToggleCallback or a SetPositionAction, built from the context and the same six states.
 * That object is kept in the composer's remembered slots and rebuilt only when the context
 * changes. Rows go through the composer's reusable-node sequence, so opening the node, setting its
 * properties, emitting its children and end(true) must stay in this order and stay paired.
 */
package app.mapoverlay;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import material.TextLabel;

import runtime.EmptyMarker;
import runtime.LocalValues;
import runtime.MutableValue;

public final class MapSettingsItems implements functions.TriCallback {
    /**
     * 0 selects the visibility toggles; every other value falls to the default branch and selects
     * the position options.
     */
    public final int variant;
    public final Context context;
    /**
     * The six states are read here only for display and are otherwise forwarded, in row-specific
     * orders, to the callbacks built in call.
     */
    public final MutableValue firstState;
    public final MutableValue secondState;
    public final MutableValue thirdState;
    public final MutableValue fourthState;
    public final MutableValue fifthState;
    public final MutableValue sixthState;

    /**
     * In the position variant, firstState holds the position string and the remaining five line up
     * with SetPositionAction's status bar, map, coordinates, address and camera-mode states
     * in that order. In variant 0, firstState and secondState must hold Booleans.
     */
    public MapSettingsItems(Context context, MutableValue firstState, MutableValue secondState,
            MutableValue thirdState, MutableValue fourthState, MutableValue fifthState, MutableValue sixthState,
            int variant) {
        this.variant = variant;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
    }

    @Override
    public final Object call(Object scope, Object composerArg, Object changedArg) {
        lang.VoidResult done = lang.VoidResult.INSTANCE;
        // rememberedValue returns this marker for a slot that was never written, so comparing
        // against it by identity is how each callback gets created on the first pass.
        EmptyMarker empty = runtime.ComposerDefaults.EMPTY;
        switch (variant) {
            case 0: {
                runtime.ComposeRecorder composer = (runtime.ComposeRecorder) composerArg;
                // The second argument to shouldExecute is false only when (changed & 0x11) equals
                // 16. For example, changed = 16 gives false, while 0, 1 or 17 give true.
                int changed = (Integer) changedArg;
                // Skip the whole item when nothing relevant changed
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    text.WeightStyle heading = text.WeightStyle.HEADING;
                    TextLabel.text("UI Visibility",
                            androidx.compose.foundation.layout.b_2.f(ui.ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 8, 7),
                            0L, 0L, heading, 0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    // fillWidth and rowPadding = 4 are reused for all five rows, so every row gets
                    // the same fill and padding through b_2.e.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    float rowPadding = 4;

                    // Row: top status bar toggle
                    ui.ModifierChain statusBarRow = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0F, rowPadding, 1);
                    // Each row uses START arrangement with vertical centering, so the label and
                    // its control sit side by side, centered on each other.
                    ui.VerticalAlignment centerVertically = ui.Alignments.CENTER_VERTICALLY;
                    rows.RowSpacing start = rows.Spacings.START;
                    rows.RowPolicy statusBarPolicy = rows.RowPolicies.rowPolicy(start, centerVertically, composer, 54);
                    // The key hash, locals and materialized modifier are captured before the node
                    // is opened, then applied to it right after.
                    int statusBarKey = composer.compoundKeyHash;
                    LocalValues statusBarLocals = composer.currentLocalMap();
                    ui.ModifierChain statusBarModifier = ui.ComposedModifiers.materialize(composer, statusBarRow);
                    node.NodeFactory constructor = node.NodeOperations.CONSTRUCTOR;
                    // On the first pass (inserting) a new node is created from CONSTRUCTOR;
                    // otherwise the node already at this position is reused. Each
                    // startReusableNode here is closed by the end(true) that follows the row's
                    // children.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Node properties are set in a fixed order right after the node opens: measure
                    // policy, locals, key hash, then modifier.
                    node.NodeSetter setMeasurePolicy = node.NodeOperations.SET_MEASURE_POLICY;
                    runtime.Updater.set(composer, setMeasurePolicy, statusBarPolicy);
                    node.NodeSetter setLocals = node.NodeOperations.SET_RESOLVED_LOCALS;
                    runtime.Updater.set(composer, setLocals, statusBarLocals);
                    node.NodeSetter setKeyHash = node.NodeOperations.SET_COMPOSITE_KEY_HASH;
                    // The key hash is applied only when the node is first inserted or the
                    // remembered hash differs from the current one; otherwise applyKeyHash is
                    // skipped.
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), statusBarKey)) {
                        support.CompositeKeys.applyKeyHash(statusBarKey, composer, statusBarKey, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeOperations.SET_MODIFIER;
                    runtime.Updater.set(composer, setModifier, statusBarModifier);
                    // The label becomes the row's first child; only its text is supplied, with the
                    // other arguments left at fixed literals.
                    TextLabel.text("Show Top Status Bar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                    // The status bar and map rows cast their state directly, unlike the later
                    // rows, which read theirs through OverlayStateHelper.
                    boolean statusBarShown = (Boolean) firstState.getValue();
                    // changed(context) is always called before rememberedValue, in the same order
                    // on every pass, so each row's remembered callback stays at a fixed slot
                    // position.
                    boolean statusBarChanged = composer.changed(context);
                    Object statusBarToggle = composer.rememberedValue();
                    // Recreate the remembered callback when the context changed
                    if (statusBarChanged || statusBarToggle == empty) {
                        // The row's own state goes first and the other five follow in their usual
                        // order; this row uses variant 0, and the five rows use 0 to 4.
                        statusBarToggle = new SettingToggleCallback(context, firstState, secondState, thirdState,
                                fourthState, fifthState, sixthState, 0);
                        composer.updateRememberedValue(statusBarToggle);
                    }
                    // a_2.a gets the current boolean and the remembered callback, so a new value
                    // in firstState shows up on the next pass.
                    androidx.compose.material3.a_2.a(statusBarShown, (functions.Callback) statusBarToggle, null, false,
                            null, composer, 0);
                    // Closes the row node opened above; the next row opens a fresh node at the
                    // same level.
                    composer.end(true);

                    // Row: map toggle
                    ui.ModifierChain mapRow = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0F, rowPadding, 1);
                    // Same sequence as the status bar row, reusing the constructor and setter
                    // references fetched there; only the policy, key, locals and modifier are
                    // recomputed.
                    rows.RowPolicy mapPolicy = rows.RowPolicies.rowPolicy(start, centerVertically, composer, 54);
                    int mapKey = composer.compoundKeyHash;
                    LocalValues mapLocals = composer.currentLocalMap();
                    ui.ModifierChain mapModifier = ui.ComposedModifiers.materialize(composer, mapRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, mapPolicy);
                    runtime.Updater.set(composer, setLocals, mapLocals);
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), mapKey)) {
                        support.CompositeKeys.applyKeyHash(mapKey, composer, mapKey, setKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, mapModifier);
                    TextLabel.text("Show Map", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            131070);
                    boolean mapShown = (Boolean) secondState.getValue();
                    boolean mapChanged = composer.changed(context);
                    Object mapToggle = composer.rememberedValue();
                    if (mapChanged || mapToggle == empty) {
                        // secondState moves to the front and firstState takes its place, with the
                        // remaining four in order and variant 1.
                        mapToggle = new SettingToggleCallback(context, secondState, firstState, thirdState,
                                fourthState, fifthState, sixthState, 1);
                        composer.updateRememberedValue(mapToggle);
                    }
                    androidx.compose.material3.a_2.a(mapShown, (functions.Callback) mapToggle, null, false, null,
                            composer, 0);
                    composer.end(true);

                    // Row: coordinates toggle
                    ui.ModifierChain coordinatesRow = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0F, rowPadding, 1);
                    rows.RowPolicy coordinatesPolicy = rows.RowPolicies.rowPolicy(start, centerVertically, composer, 54);
                    int coordinatesKey = composer.compoundKeyHash;
                    LocalValues coordinatesLocals = composer.currentLocalMap();
                    ui.ModifierChain coordinatesModifier = ui.ComposedModifiers.materialize(composer, coordinatesRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, coordinatesPolicy);
                    runtime.Updater.set(composer, setLocals, coordinatesLocals);
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), coordinatesKey)) {
                        support.CompositeKeys.applyKeyHash(coordinatesKey, composer, coordinatesKey, setKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, coordinatesModifier);
                    TextLabel.text("Show Coordinates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                    // The coordinates flag is read through OverlayStateHelper.isCoordinatesShown
                    // on thirdState rather than by a direct cast.
                    boolean coordinatesShown = OverlayStateHelper.isCoordinatesShown(thirdState);
                    boolean coordinatesChanged = composer.changed(context);
                    Object coordinatesToggle = composer.rememberedValue();
                    if (coordinatesChanged || coordinatesToggle == empty) {
                        // thirdState leads, followed by first, second, fourth, fifth and sixth,
                        // with variant 2.
                        coordinatesToggle = new SettingToggleCallback(context, thirdState, firstState, secondState,
                                fourthState, fifthState, sixthState, 2);
                        composer.updateRememberedValue(coordinatesToggle);
                    }
                    androidx.compose.material3.a_2.a(coordinatesShown, (functions.Callback) coordinatesToggle, null,
                            false, null, composer, 0);
                    composer.end(true);

                    // Row: camera mode button toggle
                    ui.ModifierChain cameraRow = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0F, rowPadding, 1);
                    // The camera row is fourth on screen but reads sixthState, the last state.
                    rows.RowPolicy cameraPolicy = rows.RowPolicies.rowPolicy(start, centerVertically, composer, 54);
                    int cameraKey = composer.compoundKeyHash;
                    LocalValues cameraLocals = composer.currentLocalMap();
                    ui.ModifierChain cameraModifier = ui.ComposedModifiers.materialize(composer, cameraRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, cameraPolicy);
                    runtime.Updater.set(composer, setLocals, cameraLocals);
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), cameraKey)) {
                        support.CompositeKeys.applyKeyHash(cameraKey, composer, cameraKey, setKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, cameraModifier);
                    TextLabel.text("Show Camera mode button", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 131070);
                    boolean cameraButtonShown = OverlayStateHelper.isCameraButtonShown(sixthState);
                    boolean cameraChanged = composer.changed(context);
                    Object cameraToggle = composer.rememberedValue();
                    if (cameraChanged || cameraToggle == empty) {
                        // sixthState leads and the other five keep their order. The variant is 3
                        // even though the state is the sixth, so variants follow the order of rows
                        // on screen rather than state positions.
                        cameraToggle = new SettingToggleCallback(context, sixthState, firstState, secondState,
                                thirdState, fourthState, fifthState, 3);
                        composer.updateRememberedValue(cameraToggle);
                    }
                    androidx.compose.material3.a_2.a(cameraButtonShown, (functions.Callback) cameraToggle, null, false,
                            null, composer, 0);
                    composer.end(true);

                    // Row: address toggle
                    ui.ModifierChain addressRow = androidx.compose.foundation.layout.b_2.e(fillWidth, 0.0F, rowPadding, 1);
                    rows.RowPolicy addressPolicy = rows.RowPolicies.rowPolicy(start, centerVertically, composer, 54);
                    int addressKey = composer.compoundKeyHash;
                    LocalValues addressLocals = composer.currentLocalMap();
                    ui.ModifierChain addressModifier = ui.ComposedModifiers.materialize(composer, addressRow);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, addressPolicy);
                    runtime.Updater.set(composer, setLocals, addressLocals);
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), addressKey)) {
                        support.CompositeKeys.applyKeyHash(addressKey, composer, addressKey, setKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, addressModifier);
                    TextLabel.text("Show Address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 131070);
                    // The address row is last on screen and reads fourthState through
                    // OverlayStateHelper.isAddressShown.
                    boolean addressShown = OverlayStateHelper.isAddressShown(fourthState);
                    boolean addressChanged = composer.changed(context);
                    Object addressToggle = composer.rememberedValue();
                    if (addressChanged || addressToggle == empty) {
                        // fourthState leads and the rest keep their order, with variant 4.
                        // fifthState has no row in this variant and is only forwarded.
                        addressToggle = new SettingToggleCallback(context, fourthState, firstState, secondState,
                                thirdState, fifthState, sixthState, 4);
                        composer.updateRememberedValue(addressToggle);
                    }
                    androidx.compose.material3.a_2.a(addressShown, (functions.Callback) addressToggle, null, false,
                            null, composer, 0);
                    composer.end(true);
                } else {
                    // When shouldExecute returns false, skipToGroupEnd keeps the rows from the
                    // previous pass without running any of this code, so no callback is rebuilt.
                    composer.skipToGroupEnd();
                }
                return done;
            }
            // Position section. firstState is cast to String on each comparison here, so it must
            // hold a String or null. The other five states are only forwarded to
            // SetPositionAction.
            default: {
                runtime.ComposeRecorder composer = (runtime.ComposeRecorder) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    text.WeightStyle heading = text.WeightStyle.HEADING;
                    float spacing = 8;
                    ui.ModifierCompanion base = ui.ModifierCompanion.INSTANCE;
                    // The heading is padded through b_2.f with spacing = 8, the same spacing later
                    // given to the divider.
                    TextLabel.text("Address Position",
                            androidx.compose.foundation.layout.b_2.f(base, 0.0F, spacing, 0.0F, 4, 5), 0L, 0L, heading,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 196662, 0, 131036);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;

                    // Row: "top" and "bottom" options
                    rows.RowSpacing start = rows.Spacings.START;
                    ui.VerticalAlignment top = ui.Alignments.TOP;
                    // Position rows align their children to TOP and materialize fillWidth alone,
                    // without the padding the toggle rows add.
                    rows.RowPolicy firstRowPolicy = rows.RowPolicies.rowPolicy(start, top, composer, 6);
                    int firstRowKey = composer.compoundKeyHash;
                    LocalValues firstRowLocals = composer.currentLocalMap();
                    ui.ModifierChain firstRowModifier = ui.ComposedModifiers.materialize(composer, fillWidth);
                    node.NodeFactory constructor = node.NodeOperations.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    node.NodeSetter setMeasurePolicy = node.NodeOperations.SET_MEASURE_POLICY;
                    runtime.Updater.set(composer, setMeasurePolicy, firstRowPolicy);
                    node.NodeSetter setLocals = node.NodeOperations.SET_RESOLVED_LOCALS;
                    runtime.Updater.set(composer, setLocals, firstRowLocals);
                    node.NodeSetter setKeyHash = node.NodeOperations.SET_COMPOSITE_KEY_HASH;
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), firstRowKey)) {
                        support.CompositeKeys.applyKeyHash(firstRowKey, composer, firstRowKey, setKeyHash);
                    }
                    node.NodeSetter setModifier = node.NodeOperations.SET_MODIFIER;
                    runtime.Updater.set(composer, setModifier, firstRowModifier);
                    // Each option's action is remembered in its own slot after a changed(context)
                    // check. Option variants 0, 1 and 2 make SetPositionAction write "top",
                    // "bottom" and "above_map".
                    boolean topChanged = composer.changed(context);
                    Object topAction = composer.rememberedValue();
                    if (topChanged || topAction == empty) {
                        topAction = new SetPositionAction(context, firstState, secondState, thirdState, fourthState,
                                fifthState, sixthState, 0);
                        composer.updateRememberedValue(topAction);
                    }
                    functions.Action selectTop = (functions.Action) topAction;
                    ui.ModifierChain topWeight = rows.RowModifiers.weighted();
                    rows.InnerPadding contentPadding = material.RadioDefaults.CONTENT_PADDING;
                    // Highlight the option matching the stored position
                    long topColor;
                    // Each branch opens its own replace group with a distinct key and closes it
                    // with end(false). Only the matching branch calls consume for the theme
                    // colors. Keeping the branches in separate groups keeps the composer's slots
                    // consistent when the selection flips between passes. For example, with
                    // firstState "bottom", top takes the empty group and gets UNSELECTED, while
                    // bottom gets the scheme's primary color.
                    if (intrinsics.Checks.areEqual((String) firstState.getValue(), "top")) {
                        composer.startReplaceGroup(-2111009815);
                        topColor = ((material.ThemeColors) composer.consume(material.ThemeLocals.COLOR_SCHEME)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2111007930);
                        composer.end(false);
                        topColor = graphics.Colors.UNSELECTED;
                    }
                    // selectTop is passed as the action, and the label text comes from
                    // OverlayStateHelper.TOP_LABEL.
                    material.Selectors.radioButton(selectTop, topWeight, false, null,
                            material.RadioDefaults.colors(topColor, composer), null, OverlayStateHelper.TOP_LABEL,
                            composer, 805306368, 492);
                    boolean bottomChanged = composer.changed(context);
                    Object bottomAction = composer.rememberedValue();
                    if (bottomChanged || bottomAction == empty) {
                        bottomAction = new SetPositionAction(context, firstState, secondState, thirdState,
                                fourthState, fifthState, sixthState, 1);
                        composer.updateRememberedValue(bottomAction);
                    }
                    functions.Action selectBottom = (functions.Action) bottomAction;
                    ui.ModifierChain bottomWeight = rows.RowModifiers.weighted();
                    long bottomColor;
                    if (intrinsics.Checks.areEqual((String) firstState.getValue(), "bottom")) {
                        composer.startReplaceGroup(-2110976727);
                        bottomColor = ((material.ThemeColors) composer.consume(material.ThemeLocals.COLOR_SCHEME)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-2110974842);
                        composer.end(false);
                        bottomColor = graphics.Colors.UNSELECTED;
                    }
                    material.Selectors.radioButton(selectBottom, bottomWeight, false, null,
                            material.RadioDefaults.colors(bottomColor, composer), null, OverlayStateHelper.BOTTOM_LABEL,
                            composer, 805306368, 492);
                    // Closes the first row after both options; the above-map option goes in a
                    // separate row below.
                    composer.end(true);

                    // Row: "above map" option
                    rows.RowPolicy secondRowPolicy = rows.RowPolicies.rowPolicy(start, top, composer, 6);
                    int secondRowKey = composer.compoundKeyHash;
                    LocalValues secondRowLocals = composer.currentLocalMap();
                    ui.ModifierChain secondRowModifier = ui.ComposedModifiers.materialize(composer, fillWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(composer, setMeasurePolicy, secondRowPolicy);
                    runtime.Updater.set(composer, setLocals, secondRowLocals);
                    if (composer.inserting || !intrinsics.Checks.areEqual(composer.rememberedValue(), secondRowKey)) {
                        support.CompositeKeys.applyKeyHash(secondRowKey, composer, secondRowKey, setKeyHash);
                    }
                    runtime.Updater.set(composer, setModifier, secondRowModifier);
                    boolean aboveMapChanged = composer.changed(context);
                    Object aboveMapAction = composer.rememberedValue();
                    if (aboveMapChanged || aboveMapAction == empty) {
                        // Variant 2 reaches SetPositionAction's default branch, which writes
                        // "above_map"; any variant other than 0 and 1 would do the same.
                        aboveMapAction = new SetPositionAction(context, firstState, secondState, thirdState,
                                fourthState, fifthState, sixthState, 2);
                        composer.updateRememberedValue(aboveMapAction);
                    }
                    functions.Action selectAboveMap = (functions.Action) aboveMapAction;
                    ui.ModifierChain aboveMapWeight = rows.RowModifiers.weighted();
                    long aboveMapColor;
                    // Same two-group choice as above, with its own pair of group keys. A stored
                    // value that matches none of the three strings leaves all three options in
                    // UNSELECTED.
                    if (intrinsics.Checks.areEqual((String) firstState.getValue(), "above_map")) {
                        composer.startReplaceGroup(175475296);
                        aboveMapColor = ((material.ThemeColors) composer.consume(material.ThemeLocals.COLOR_SCHEME)).primary;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(175477181);
                        composer.end(false);
                        aboveMapColor = graphics.Colors.UNSELECTED;
                    }
                    material.Selectors.radioButton(selectAboveMap, aboveMapWeight, false, null,
                            material.RadioDefaults.colors(aboveMapColor, composer), null,
                            OverlayStateHelper.ABOVE_MAP_LABEL, composer, 805306368, 492);
                    composer.end(true);
                    // A divider closes the section, built from the base modifier and spacing
                    // through b_2.e.
                    material.Selectors.divider(androidx.compose.foundation.layout.b_2.e(base, 0.0F, spacing, 1), 0.0F,
                            0L, composer, 6);
                } else {
                    // Skipping keeps the previous pass's options and divider and rebuilds none of
                    // the remembered actions.
                    composer.skipToGroupEnd();
                }
                return done;
            }
        }
    }
}
