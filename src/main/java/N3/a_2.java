package N3;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** ContextCompat under its renamed name: t = getColor. */
public final class a_2 {
    private a_2() {
    }

    public static int t(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
