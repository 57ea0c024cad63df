package parcel;

import android.os.Parcelable;

/**
 * Puts a model object into an Intent extra and takes it out again. The app's models are
 * Parcelable themselves, so the object is its own parcel.
 */
public final class ParcelWrapper {
    private ParcelWrapper() {
    }

    public static Parcelable wrap(Object object) {
        return (Parcelable) object;
    }

    /** type is the class the receiver reads the parcel back as. */
    public static Parcelable wrap(Object object, Class<?> type) {
        return (Parcelable) object;
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Parcelable parcelable) {
        return (T) parcelable;
    }
}
