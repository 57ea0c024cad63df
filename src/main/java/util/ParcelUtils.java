package util;

import android.os.Parcelable;

import parcel.ParcelWrapper;

/** Takes a model object out of an Intent extra (see parcel.ParcelWrapper). */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static Object unwrap(Parcelable parcelable) {
        return ParcelWrapper.unwrap(parcelable);
    }
}
