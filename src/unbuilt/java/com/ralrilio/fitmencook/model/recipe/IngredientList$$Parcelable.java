/*
 * Parcelable wrapper for IngredientList that writes an identity number, then the ingredient count
 * and each ingredient through Ingredient$$Parcelable, then the title; read consumes them in the
 * same order. One IdentityCollection is shared by the list and its elements, so an ingredient
 * instance that appears twice is written once and read back as the same object.
 */
package com.ralrilio.fitmencook.model.recipe;

import errors.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import java.util.ArrayList;

public class IngredientList$$Parcelable implements Parcelable, ParcelWrapper<IngredientList> {
  private IngredientList ingredientList$$0;

  public IngredientList$$Parcelable(IngredientList ingredientList$$2) {
    ingredientList$$0 = ingredientList$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(ingredientList$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(IngredientList ingredientList$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$1) {
    int identity$$0 = identityCollection$$1.getKey(ingredientList$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      identity$$0 = identityCollection$$1.put(ingredientList$$1);
      parcel$$1.writeInt(identity$$0);
      // -1 marks a null list so that read restores null rather than an empty list; an empty list
      // writes 0.
      if (ingredientList$$1.ingredients == null) {
        parcel$$1.writeInt(-1);
      } else {
        // The count comes before the elements so read knows how many to consume: three ingredients
        // write 3 followed by three ingredient records.
        parcel$$1.writeInt(ingredientList$$1.ingredients.size());
        for (Ingredient ingredient$$0 : ingredientList$$1.ingredients) {
          Ingredient$$Parcelable.write(ingredient$$0, parcel$$1, flags, identityCollection$$1);
        }
      }
      // The title comes after the elements, so read reaches it only after every ingredient has
      // been consumed.
      parcel$$1.writeString(ingredientList$$1.title);
    }
  }

  public static final Parcelable.Creator<IngredientList$$Parcelable> CREATOR = new ModelParcelCreator(10);

  @SuppressWarnings("unchecked")
  public static IngredientList read(Parcel parcel$$4, IdentityCollection identityCollection$$0) {
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$0.containsKey(identity$$1)) {
      if (identityCollection$$0.isReserved(identity$$1)) {
        throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.", 9);
      }
      return (IngredientList) identityCollection$$0.get(identity$$1);
    }
    int identity$$2 = identityCollection$$0.reserve();
    // The empty list from the no-argument constructor is replaced below, or set to null when the
    // count is negative.
    IngredientList ingredientList$$3 = new IngredientList();
    identityCollection$$0.put(identity$$2, ingredientList$$3);
    int n = parcel$$4.readInt();
    // Any negative count, not only -1, yields null; a non-negative count also presizes the list.
    ArrayList<Ingredient> arrayList$$2 = n < 0 ? null : new ArrayList<Ingredient>(n);
    if (arrayList$$2 == null) {
      ingredientList$$3.ingredients = null;
    } else {
      for (int i = 0; i < n; i++) {
        // An element may come back as an earlier instance when the parcel holds a back-reference
        // to it.
        Ingredient ingredient$$4 = Ingredient$$Parcelable.read(parcel$$4, identityCollection$$0);
        arrayList$$2.add(ingredient$$4);
      }
      ingredientList$$3.ingredients = arrayList$$2;
    }
    ingredientList$$3.title = parcel$$4.readString();
    identityCollection$$0.put(identity$$1, ingredientList$$3);
    return ingredientList$$3;
  }

  @Override
  public IngredientList getParcel() {
    return ingredientList$$0;
  }
}
