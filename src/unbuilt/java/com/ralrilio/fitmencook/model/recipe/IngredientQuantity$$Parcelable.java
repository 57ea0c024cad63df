/*
 * Parcelable wrapper for IngredientQuantity that writes each nullable Float as a presence marker
 * followed by its value, then the plural and singular unit titles. read consumes the same
 * sequence. The shared IdentityCollection lets a quantity object held by several ingredients be
 * written once and restored as a single shared instance.
 */
package com.ralrilio.fitmencook.model.recipe;

import errors.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class IngredientQuantity$$Parcelable implements Parcelable, ParcelWrapper<IngredientQuantity> {
  private IngredientQuantity ingredientQuantity$$0;

  public IngredientQuantity$$Parcelable(IngredientQuantity ingredientQuantity$$2) {
    ingredientQuantity$$0 = ingredientQuantity$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(ingredientQuantity$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(IngredientQuantity ingredientQuantity$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
    int identity$$0 = identityCollection$$1.getKey(ingredientQuantity$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityCollection$$1.put(ingredientQuantity$$1);
      parcel$$1.writeInt(identity$$0);
      // A marker of -1 means null and no float follows, while 1 means a float follows: a null
      // quantity2 takes one int, and a value of 2.5 takes an int and a float.
      if (ingredientQuantity$$1.quantity1 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(ingredientQuantity$$1.quantity1.floatValue());
      }
      if (ingredientQuantity$$1.quantity2 == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(1);
        parcel$$1.writeFloat(ingredientQuantity$$1.quantity2.floatValue());
      }
      // Plural is written before singular; read must assign them in that order, or the titles
      // swap.
      parcel$$1.writeString(ingredientQuantity$$1.unitTitlePlural);
      parcel$$1.writeString(ingredientQuantity$$1.unitTitle);
    }
  }

  public static final Parcelable.Creator<IngredientQuantity$$Parcelable> CREATOR = new ModelParcelCreator(11);

  @SuppressWarnings("unchecked")
  public static IngredientQuantity read(Parcel parcel$$4, IdentityCollection identityCollection$$0) {
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$0.containsKey(identity$$1)) {
      if (identityCollection$$0.isReserved(identity$$1)) {
        throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 9);
      }
      return (IngredientQuantity) identityCollection$$0.get(identity$$1);
    }
    int identity$$2 = identityCollection$$0.reserve();
    IngredientQuantity ingredientQuantity$$3 = new IngredientQuantity();
    identityCollection$$0.put(identity$$2, ingredientQuantity$$3);
    // Any negative marker reads as null without consuming a float, which keeps the read position
    // in step with what write produced.
    int int$$10 = parcel$$4.readInt();
    Float float$$0 = int$$10 < 0 ? null : parcel$$4.readFloat();
    ingredientQuantity$$3.quantity1 = float$$0;
    int int$$11 = parcel$$4.readInt();
    Float float$$1 = int$$11 < 0 ? null : parcel$$4.readFloat();
    ingredientQuantity$$3.quantity2 = float$$1;
    ingredientQuantity$$3.unitTitlePlural = parcel$$4.readString();
    ingredientQuantity$$3.unitTitle = parcel$$4.readString();
    // Registering under the parcel's identity lets later back-references, such as the same
    // quantity on another ingredient, return this object.
    identityCollection$$0.put(identity$$1, ingredientQuantity$$3);
    return ingredientQuantity$$3;
  }

  @Override
  public IngredientQuantity getParcel() {
    return ingredientQuantity$$0;
  }
}
