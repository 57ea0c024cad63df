package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/** An AlertDialog whose controller D holds the positive button (D.k). */
public final class ButtonAlertDialog extends AlertDialog {

    /** The controller's views the app reads: k = the positive button (set once created). */
    public static final class Controller {
        public Button k;
    }

    public final Controller D = new Controller();

    public ButtonAlertDialog(Context context) {
        super(context, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        D.k = getButton(DialogInterface.BUTTON_POSITIVE);
    }
}
