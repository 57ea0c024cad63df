package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A DialogFragment with short-named callbacks: V = onCreateDialog (C0 holds the dialog it made),
 * s = onStart, X = show; g / i as in CallbackFragment.
 */
public class CallbackDialogFragment extends DialogFragment {

    /** The dialog made by V(). */
    public Dialog C0;

    /** Set by the renamed callbacks of subclasses ("called through to super"). */
    public boolean c0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        C0 = V();
        return C0;
    }

    @Override
    public void onStart() {
        super.onStart();
        s();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        C0 = null;
    }

    public Dialog V() {
        return super.onCreateDialog(null);
    }

    public void s() {
        c0 = true;
    }

    /** getActivity */
    public final HostActivity g() {
        return (HostActivity) getActivity();
    }

    /** getContext */
    public final Context i() {
        return getContext();
    }

    /** show */
    public final void X(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
