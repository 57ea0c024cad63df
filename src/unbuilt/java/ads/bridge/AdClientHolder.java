/*
 * Builds one zzbjw from a context and a zzbjx when constructed and keeps it in a final field.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbjw;
import com.google.android.gms.internal.ads.zzbjx;

public final class AdClientHolder {
    public final zzbjw adClient;

    public AdClientHolder(Context context, zzbjx itemList) {
        adClient = new zzbjw(context, itemList);
    }
}
