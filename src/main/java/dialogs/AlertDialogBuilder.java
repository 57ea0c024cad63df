/*
 * Collects a content view and up to two button labels and listeners, and create builds the dialog
 * from them. Each setter returns the builder so calls can chain, and nothing reaches a dialog
 * before create.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** Builds a ButtonAlertDialog (AlertDialog.Builder's members the app calls). */
public final class AlertDialogBuilder {

    private final Context context;
    private View view;
    private int positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public AlertDialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveText = textId;
        this.positiveListener = listener;
        return this;
    }

    public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeText = textId;
        this.negativeListener = listener;
        return this;
    }

    public ButtonAlertDialog create() {
        ButtonAlertDialog dialog = new ButtonAlertDialog(context);
        // Without a view the dialog keeps its default content.
        if (view != null) {
            dialog.setView(view);
        }
        // A button is added only when its listener is set, and its label id is read only then.
        // setPositiveButton(id, null) adds no positive button.
        if (positiveListener != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveText), positiveListener);
        }
        if (negativeListener != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeText), negativeListener);
        }
        return dialog;
    }
}
