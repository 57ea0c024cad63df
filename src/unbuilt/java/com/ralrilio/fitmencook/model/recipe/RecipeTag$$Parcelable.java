/*
 * Wraps a RecipeTag so it can be written to and rebuilt from an Android Parcel, using Parceler's
 * identity tracking. write records an integer identity first. A tag already seen in the same
 * IdentityCollection is written as that id alone; a new tag gets a fresh id followed by
 * colorAsHex, tagId and title. read mirrors this order and returns the earlier instance when it
 * meets a known id. CREATOR lets Android rebuild the wrapper, and getParcel hands back the tag.
 */
package com.ralrilio.fitmencook.model.recipe;

import android.os.Parcelable;

public class RecipeTag$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.ralrilio.fitmencook.model.recipe.RecipeTag> {

    private com.ralrilio.fitmencook.model.recipe.RecipeTag recipeTag$$0;

    public RecipeTag$$Parcelable(com.ralrilio.fitmencook.model.recipe.RecipeTag recipeTag$$2) {
        recipeTag$$0 = recipeTag$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts a new IdentityCollection, so repeated tags are shared only
        // within this one write.
        write(recipeTag$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.ralrilio.fitmencook.model.recipe.RecipeTag recipeTag$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for a tag not yet written in this collection.
        int identity$$0 = identityMap$$0.getKey(recipeTag$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(recipeTag$$1));
            // The fields must be written in the same order read takes them (colour, id, title),
            // because a Parcel is read back in sequence without field names.
            parcel$$1.writeString(recipeTag$$1.colorAsHex);
            parcel$$1.writeInt(recipeTag$$1.tagId);
            parcel$$1.writeString(recipeTag$$1.title);
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public com.ralrilio.fitmencook.model.recipe.RecipeTag getParcel() {
        return recipeTag$$0;
    }

    public static final android.os.Parcelable.Creator<com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable> CREATOR = new android.os.Parcelable.Creator<com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable>() {
        @Override
        public com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable[] newArray(int size) {
            return new com.ralrilio.fitmencook.model.recipe.RecipeTag$$Parcelable[size];
        }
    };

    public static com.ralrilio.fitmencook.model.recipe.RecipeTag read(android.os.Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        // A known id returns the instance already built. A reserved id means that object is still
        // being filled in, so the reference forms a loop and reading stops.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.ralrilio.fitmencook.model.recipe.RecipeTag) identityMap$$1.get(identity$$1);
        } else {
            // Reserving a key before the fields are read lets a nested reference to this
            // unfinished tag be detected as a loop.
            int key$$0 = identityMap$$1.reserve();
            com.ralrilio.fitmencook.model.recipe.RecipeTag recipeTag$$3 = new com.ralrilio.fitmencook.model.recipe.RecipeTag();
            identityMap$$1.put(key$$0, recipeTag$$3);
            recipeTag$$3.colorAsHex = parcel$$3.readString();
            recipeTag$$3.tagId = parcel$$3.readInt();
            recipeTag$$3.title = parcel$$3.readString();
            com.ralrilio.fitmencook.model.recipe.RecipeTag recipeTag$$2 = recipeTag$$3;
            // Maps the id read from the parcel to the finished tag, so later references with the
            // same id resolve to it.
            identityMap$$1.put(identity$$1, recipeTag$$2);
            return recipeTag$$2;
        }
    }
}
