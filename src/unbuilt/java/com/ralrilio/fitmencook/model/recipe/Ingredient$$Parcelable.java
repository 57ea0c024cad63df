/*
 * Android Parcelable wrapper that writes an Ingredient's fields to a Parcel and rebuilds an
 * Ingredient from one. Parceler's IdentityCollection makes an instance that is met twice during
 * one write be stored once and then referred to by its identity number. The three quantities go
 * through IngredientQuantity$$Parcelable with the same collection, and the list wrapper calls
 * write and read for each element.
 */
package com.ralrilio.fitmencook.model.recipe;

import errors.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class Ingredient$$Parcelable implements Parcelable, ParcelWrapper<Ingredient> {
  private Ingredient ingredient$$0;

  public Ingredient$$Parcelable(Ingredient ingredient$$2) {
    ingredient$$0 = ingredient$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(ingredient$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Ingredient ingredient$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
    // getKey returns -1 for an instance not yet written; otherwise only its identity number goes
    // into the parcel and the reader resolves it from its own collection.
    int identity$$0 = identityCollection$$1.getKey(ingredient$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // Registering before the fields are written lets any later occurrence of this instance in
      // the same parcel become a back-reference.
      identity$$0 = identityCollection$$1.put(ingredient$$1);
      parcel$$1.writeInt(identity$$0);
      // This field sequence is the parcel layout; read must consume values in exactly this order,
      // or every later value is misread.
      parcel$$1.writeString(ingredient$$1.namePlural);
      parcel$$1.writeString(ingredient$$1.name);
      IngredientQuantity$$Parcelable.write(ingredient$$1.usQuantity, parcel$$1, flags, identityCollection$$1);
      // Booleans travel as 1 or 0.
      parcel$$1.writeInt(ingredient$$1.checked ? 1 : 0);
      parcel$$1.writeInt(ingredient$$1.id);
      parcel$$1.writeString(ingredient$$1.shoppingExtra);
      IngredientQuantity$$Parcelable.write(ingredient$$1.metricQuantity, parcel$$1, flags, identityCollection$$1);
      parcel$$1.writeString(ingredient$$1.prepExtra);
      parcel$$1.writeString(ingredient$$1.aisleTitle);
      IngredientQuantity$$Parcelable.write(ingredient$$1.imperialQuantity, parcel$$1, flags, identityCollection$$1);
      parcel$$1.writeInt(ingredient$$1.aisleId);
    }
  }

  /**
   * Android's unparceling looks up this static field by name to rebuild the wrapper.
   */
  public static final Parcelable.Creator<Ingredient$$Parcelable> CREATOR = new ModelParcelCreator(9);

  @SuppressWarnings("unchecked")
  public static Ingredient read(Parcel parcel$$4, IdentityCollection identityCollection$$0) {
    // The leading int is either an identity already read, meaning a back-reference, or a new one
    // whose fields follow.
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$0.containsKey(identity$$1)) {
      // A key still marked as reserved belongs to an instance whose construction has not finished,
      // so it is not returned and reading stops with an exception.
      if (identityCollection$$0.isReserved(identity$$1)) {
        throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 9);
      }
      return (Ingredient) identityCollection$$0.get(identity$$1);
    }
    int identity$$2 = identityCollection$$0.reserve();
    // Fields are assigned directly after construction, which is why Ingredient keeps an empty
    // constructor and package-visible fields.
    Ingredient ingredient$$3 = new Ingredient();
    identityCollection$$0.put(identity$$2, ingredient$$3);
    ingredient$$3.namePlural = parcel$$4.readString();
    ingredient$$3.name = parcel$$4.readString();
    ingredient$$3.usQuantity = IngredientQuantity$$Parcelable.read(parcel$$4, identityCollection$$0);
    // Only 1 maps to true, matching the 1 or 0 written above.
    ingredient$$3.checked = parcel$$4.readInt() == 1;
    ingredient$$3.id = parcel$$4.readInt();
    ingredient$$3.shoppingExtra = parcel$$4.readString();
    ingredient$$3.metricQuantity = IngredientQuantity$$Parcelable.read(parcel$$4, identityCollection$$0);
    ingredient$$3.prepExtra = parcel$$4.readString();
    ingredient$$3.aisleTitle = parcel$$4.readString();
    ingredient$$3.imperialQuantity = IngredientQuantity$$Parcelable.read(parcel$$4, identityCollection$$0);
    ingredient$$3.aisleId = parcel$$4.readInt();
    // Registered under the identity read from the parcel, so later back-references in the same
    // stream return this instance.
    identityCollection$$0.put(identity$$1, ingredient$$3);
    return ingredient$$3;
  }

  @Override
  public Ingredient getParcel() {
    return ingredient$$0;
  }
}
