/*
 * Moves a RecipeVideo to and from a Parcel as an identity key followed by start and then url; the
 * two fields are written only for an instance not yet in the InstanceTable. read takes the values
 * back in the same order. Recipe$$Parcelable calls write and read with its own table, so a video
 * shared inside one recipe is written once.
 */
package com.ralrilio.fitmencook.model.recipe;

import exceptions.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import parcels.InstanceTable;
import parcels.ParcelHolder;

public class RecipeVideo$$Parcelable implements Parcelable, ParcelHolder {
    private RecipeVideo recipeVideo$$0;
    public static final Creator<RecipeVideo$$Parcelable> CREATOR = new ModelParcelCreator(16);

    public RecipeVideo$$Parcelable(RecipeVideo recipeVideo$$2) {
        recipeVideo$$0 = recipeVideo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(recipeVideo$$0, parcel$$0, flags, new InstanceTable());
    }

    /**
     * A video already in the table costs one int, its key. A new one gets its key from add,
     * followed by its two fields.
     */
    public static void write(RecipeVideo recipeVideo$$1, Parcel parcel$$1, int flags$$0, InstanceTable identity$$0) {
        int identity$$1 = identity$$0.getKey(recipeVideo$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identity$$0.add(recipeVideo$$1));
            parcel$$1.writeInt(recipeVideo$$1.start);
            parcel$$1.writeString(recipeVideo$$1.url);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RecipeVideo getParcel() {
        return recipeVideo$$0;
    }

    /**
     * A finished key returns the stored video, and a key still reserved throws a
     * CodedRuntimeException. Otherwise a new video is reserved, filled in write order, and
     * registered under the key read from the stream.
     */
    public static RecipeVideo read(Parcel parcel$$2, InstanceTable identity$$2) {
        int identity$$3 = parcel$$2.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            if (identity$$2.isReserved(identity$$3)) {
                throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                        9);
            }
            return (RecipeVideo) identity$$2.instances.get(identity$$3);
        }
        int reservation$$0 = identity$$2.add(InstanceTable.RESERVED);
        RecipeVideo recipeVideo$$2 = new RecipeVideo();
        identity$$2.put(reservation$$0, recipeVideo$$2);
        recipeVideo$$2.start = parcel$$2.readInt();
        recipeVideo$$2.url = parcel$$2.readString();
        identity$$2.put(identity$$3, recipeVideo$$2);
        return recipeVideo$$2;
    }
}
