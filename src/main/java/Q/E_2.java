package Q;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/** ViewCompat under its renamed name: m = setOnApplyWindowInsetsListener. */
public final class E_2 {
    private E_2() {
    }

    public static void m(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
