package H;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** ResourcesCompat under its renamed name: b = getFont. */
public final class l_2 {
    private l_2() {
    }

    public static Typeface b(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
