package P3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Library helpers under their renamed names: O = TextViewBindingAdapter.setText, l =
 * ViewBindings.findChildViewById, R = rxjava's Exceptions.throwIfFatal.
 */
public final class g_2 {

    private g_2() {
    }

    public static void O(TextView view, String text) {
        adapters.BindingAdapters.setText(view, text);
    }

    /** The first view with this id below the root's children, or null. */
    public static View l(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        final ViewGroup rootViewGroup = (ViewGroup) rootView;
        final int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void R(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
