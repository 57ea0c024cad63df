package g;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/** AlertDialog.Builder under its renamed name: the members the app calls; create() gives an h. */
public final class g_2 {

    private final Context context;
    private View view;
    private int positiveText;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeText;
    private DialogInterface.OnClickListener negativeListener;

    public g_2(Context context) {
        this.context = context;
    }

    public g_2 setView(View view) {
        this.view = view;
        return this;
    }

    public g_2 setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        this.positiveText = textId;
        this.positiveListener = listener;
        return this;
    }

    public g_2 setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        this.negativeText = textId;
        this.negativeListener = listener;
        return this;
    }

    public h create() {
        h dialog = new h(context);
        if (view != null) {
            dialog.setView(view);
        }
        if (positiveListener != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveText), positiveListener);
        }
        if (negativeListener != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeText), negativeListener);
        }
        return dialog;
    }
}
