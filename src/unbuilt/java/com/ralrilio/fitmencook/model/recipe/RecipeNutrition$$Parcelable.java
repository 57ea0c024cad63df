/*
 * Moves a RecipeNutrition to and from a Parcel. write puts an identity key first. Only for an
 * instance not yet in the InstanceTable does it then write the fields in a fixed order: fiber,
 * comments, switcherTitle, carbs, protein, fat, calories, sugar. read mirrors that order exactly
 * and registers each object by key, so a row shared within one recipe comes back as one instance.
 */
package com.ralrilio.fitmencook.model.recipe;

import exceptions.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import parcels.InstanceTable;
import parcels.ParcelHolder;

public class RecipeNutrition$$Parcelable implements Parcelable, ParcelHolder {
    private RecipeNutrition nutrition$$0;
    public static final Creator<RecipeNutrition$$Parcelable> CREATOR = new ModelParcelCreator(13);

    public RecipeNutrition$$Parcelable(RecipeNutrition nutrition$$2) {
        nutrition$$0 = nutrition$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A standalone write uses a fresh table. Recipe$$Parcelable calls the static write with
        // its own table instead, so keys stay unique across the whole recipe.
        write(nutrition$$0, parcel$$0, flags, new InstanceTable());
    }

    public static void write(RecipeNutrition nutrition$$1, Parcel parcel$$1, int flags$$0, InstanceTable identity$$0) {
        int identity$$1 = identity$$0.getKey(nutrition$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identity$$0.add(nutrition$$1));
            // A nullable Integer takes -1 alone for null, or 1 followed by the value. Fiber 5
            // becomes 1, 5, and a missing fiber takes one int. Sugar uses the same scheme.
            if (nutrition$$1.fiber == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(nutrition$$1.fiber);
            }
            parcel$$1.writeString(nutrition$$1.comments);
            parcel$$1.writeString(nutrition$$1.switcherTitle);
            parcel$$1.writeInt(nutrition$$1.carbs);
            parcel$$1.writeInt(nutrition$$1.protein);
            parcel$$1.writeInt(nutrition$$1.fat);
            parcel$$1.writeInt(nutrition$$1.calories);
            if (nutrition$$1.sugar == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(nutrition$$1.sugar);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RecipeNutrition getParcel() {
        return nutrition$$0;
    }

    /**
     * An unknown key reserves a slot and builds a new object. A known, finished key returns the
     * stored instance. A known key that is still reserved ends with a CodedRuntimeException.
     */
    public static RecipeNutrition read(Parcel parcel$$2, InstanceTable identity$$2) {
        int identity$$3 = parcel$$2.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            if (identity$$2.isReserved(identity$$3)) {
                throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                        9);
            }
            return (RecipeNutrition) identity$$2.instances.get(identity$$3);
        }
        int reservation$$0 = identity$$2.add(InstanceTable.RESERVED);
        RecipeNutrition nutrition$$2 = new RecipeNutrition();
        identity$$2.put(reservation$$0, nutrition$$2);
        // The value is read only after a non-negative marker, which matches the one-int form used
        // for null.
        nutrition$$2.fiber = (parcel$$2.readInt() < 0)?((Integer) null):Integer.valueOf(parcel$$2.readInt());
        nutrition$$2.comments = parcel$$2.readString();
        nutrition$$2.switcherTitle = parcel$$2.readString();
        nutrition$$2.carbs = parcel$$2.readInt();
        nutrition$$2.protein = parcel$$2.readInt();
        nutrition$$2.fat = parcel$$2.readInt();
        nutrition$$2.calories = parcel$$2.readInt();
        nutrition$$2.sugar = (parcel$$2.readInt() < 0)?((Integer) null):Integer.valueOf(parcel$$2.readInt());
        identity$$2.put(identity$$3, nutrition$$2);
        return nutrition$$2;
    }
}
