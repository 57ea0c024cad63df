/*
 * Parcelable state for a toggle view, written after and read after its superclass data.
 */
package ui.button;

import creators.StateCreator;

import customview.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

// Saved state that keeps the checked flag.
public final class ToggleSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new StateCreator(10);
    public boolean checked;

    public ToggleSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        if (loader == null) {
            loader = ToggleSavedState.class.getClassLoader();
        }
        // Read in the same order writeToParcel writes; any value other than 1 reads as false.
        checked = source.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Stored as an int, 1 for true and 0 for false, after the superclass data.
        dest.writeInt(checked ? 1 : 0);
    }

    /**
     * Used when saving: checked starts false and is set by the caller.
     */
    public ToggleSavedState(Parcelable superState) {
        super(superState);
    }
}
