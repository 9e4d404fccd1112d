/*
 * Opens a dialog where the user types and saves a map service API key. Variant 0 edits the key
 * stored under "mapbox_key", and any other value edits "geoapify_key". Both branches build the
 * same layout with different texts. The stored key from SettingsStore prefills an EditText, which
 * is wrapped in a vertical LinearLayout and placed in an AlertDialog. The Save and Cancel buttons
 * get listeners that carry a variant number, and the Save listener also receives the EditText and
 * context. run only shows the dialog and returns at once.
 */
package app.mapoverlay;

import runtime.MutableValue;

import prefs.SettingsStore;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class ApiKeyDialogAction implements functions.Action {
    public final int variant;
    public final Context context;
    public final MutableValue dialogVisibleState;

    public ApiKeyDialogAction(Context context, MutableValue dialogVisibleState, int variant) {
        this.variant = variant;
        this.context = context;
        this.dialogVisibleState = dialogVisibleState;
    }

    @Override
    public final Object run() {
        switch (variant) {
            case 0:
                // dialogVisibleState is cleared first, before any dialog work, so it is already
                // false even if building the dialog throws.
                dialogVisibleState.setValue(Boolean.FALSE);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                EditText editText = new EditText(context);
                String savedKey = SettingsStore.getString(context, "mapbox_key");
                // A missing key becomes "", so the field starts blank and its hint shows instead.
                if (savedKey == null) {
                    savedKey = "";
                }
                editText.setText(savedKey);
                editText.setHint("Enter Mapbox API key");
                // Plain text input, so the key stays readable while typing.
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                // setPadding takes pixels: 50 on the left and right, 30 on top and 10 at the
                // bottom, which insets the field inside the dialog.
                linearLayout.setPadding(50, 30, 50, 10);
                linearLayout.addView(editText);
                builder.setView(linearLayout);
                builder.setTitle("Mapbox API Key");
                builder.setMessage("Enter your Mapbox API key (get one from mapbox.com)");
                // Passing the EditText itself, not its current text, lets the listener see
                // whatever the user typed after the dialog opened.
                builder.setPositiveButton("Save", new SaveKeyClickListener(editText, context, 0));
                builder.setNegativeButton("Cancel", new CancelClickListener(0));
                // show() creates and displays the dialog without blocking, so run returns before
                // the user presses either button.
                builder.show();
                break;
            default:
                dialogVisibleState.setValue(Boolean.FALSE);
                AlertDialog.Builder builder2 = new AlertDialog.Builder(context);
                EditText editText2 = new EditText(context);
                // Every variant other than 0 ends up here, and its listeners always get variant 1,
                // whatever number was passed in.
                String savedKey2 = SettingsStore.getString(context, "geoapify_key");
                if (savedKey2 == null) {
                    savedKey2 = "";
                }
                editText2.setText(savedKey2);
                editText2.setHint("Enter Geoapify API key");
                editText2.setInputType(InputType.TYPE_CLASS_TEXT);
                LinearLayout linearLayout2 = new LinearLayout(context);
                linearLayout2.setOrientation(LinearLayout.VERTICAL);
                linearLayout2.setPadding(50, 30, 50, 10);
                linearLayout2.addView(editText2);
                builder2.setView(linearLayout2);
                builder2.setTitle("Geoapify API Key");
                builder2.setMessage("Enter your Geoapify API key (get one from geoapify.com)");
                builder2.setPositiveButton("Save", new SaveKeyClickListener(editText2, context, 1));
                builder2.setNegativeButton("Cancel", new CancelClickListener(1));
                builder2.show();
                break;
        }
        return lang.VoidResult.INSTANCE;
    }
}
