/*
 * Wraps a Recipe as an Android Parcelable and moves it to and from a Parcel field by field. write
 * first emits an identity key. For an instance not yet in the InstanceTable, it then writes every
 * field in a fixed order, handing the video, nutrition rows and ingredient lists to their own
 * parcelable classes with the same table. An object reached twice is therefore written once and
 * afterwards only referenced by its key. read consumes the values in exactly the same order, so
 * any field added, removed or moved on one side must change on the other as well.
 */
package com.ralrilio.fitmencook.model.recipe;

import exceptions.CodedRuntimeException;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ModelParcelCreator;

import parcels.InstanceTable;
import parcels.ParcelHolder;

import java.sql.Date;
import java.util.ArrayList;

public class Recipe$$Parcelable implements Parcelable, ParcelHolder {
    private Recipe recipe$$0;
    public static final Creator<Recipe$$Parcelable> CREATOR = new ModelParcelCreator(12);

    public Recipe$$Parcelable(Recipe recipe$$2) {
        recipe$$0 = recipe$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts with an empty InstanceTable, so sharing is detected only
        // within one recipe's object graph.
        write(recipe$$0, parcel$$0, flags, new InstanceTable());
    }

    public static void write(Recipe recipe$$1, Parcel parcel$$1, int flags$$0, InstanceTable identity$$0) {
        // getKey gives -1 for an instance that is not yet in the table. A known instance is
        // written as its key alone, and the reader returns the object it already built for that
        // key.
        int identity$$1 = identity$$0.getKey(recipe$$1);
        if (identity$$1 != -1) {
            parcel$$1.writeInt(identity$$1);
        } else {
            parcel$$1.writeInt(identity$$0.add(recipe$$1));
            parcel$$1.writeInt(recipe$$1.languageId);
            // A Boolean takes one or two ints: -1 alone for null, or 1 followed by 1 for true or 0
            // for false. isBookRecipe uses the same scheme at the end.
            if (recipe$$1.isSpiceRecipe == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(recipe$$1.isSpiceRecipe?1:0);
            }
            RecipeVideo$$Parcelable.write(recipe$$1.video, parcel$$1, flags$$0, identity$$0);
            parcel$$1.writeString(recipe$$1.title);
            parcel$$1.writeInt(recipe$$1.servesTo);
            parcel$$1.writeString(recipe$$1.steps);
            parcel$$1.writeInt(recipe$$1.recipeId);
            parcel$$1.writeString(recipe$$1.url);
            // java.sql.Date goes through Java serialization, and the reader casts it back.
            parcel$$1.writeSerializable(recipe$$1.dateAdded);
            // A list is written as a count followed by its elements, with -1 for null. A null list
            // and an empty one (count 0) therefore both come back as they were written.
            if (recipe$$1.tags == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(recipe$$1.tags.size());
                for (RecipeIngredient RecipeIngredient$$1 : recipe$$1.tags) {
                    // Tags go through writeParcelable, which records each element's class. The
                    // reader therefore loads them with this class's class loader instead of
                    // calling a dedicated read method.
                    parcel$$1.writeParcelable(RecipeIngredient$$1, flags$$0);
                }
            }
            parcel$$1.writeString(recipe$$1.servesComment);
            if (recipe$$1.nutrition == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(recipe$$1.nutrition.size());
                for (RecipeNutrition RecipeNutrition$$1 : recipe$$1.nutrition) {
                    RecipeNutrition$$Parcelable.write(RecipeNutrition$$1, parcel$$1, flags$$0, identity$$0);
                }
            }
            if (recipe$$1.ingredientLists == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(recipe$$1.ingredientLists.size());
                for (com.ralrilio.fitmencook.model.recipe.IngredientList IngredientList$$1 : recipe$$1.ingredientLists) {
                    IngredientList$$Parcelable.write(IngredientList$$1, parcel$$1, flags$$0, identity$$0);
                }
            }
            parcel$$1.writeString(recipe$$1.webUrl);
            parcel$$1.writeString(recipe$$1.intro);
            parcel$$1.writeInt(recipe$$1.relatedRecipeId);
            parcel$$1.writeInt(recipe$$1.servesFrom);
            if (recipe$$1.isBookRecipe == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(recipe$$1.isBookRecipe?1:0);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Recipe getParcel() {
        return recipe$$0;
    }

    /**
     * Returns the already built Recipe when the first key read is known. Otherwise it reserves a
     * slot, creates an empty Recipe, and fills it in write order.
     */
    public static Recipe read(Parcel parcel$$2, InstanceTable identity$$2) {
        int identity$$3 = parcel$$2.readInt();
        if (identity$$2.containsKey(identity$$3)) {
            // A known key that is still marked reserved ends reading with a CodedRuntimeException
            // instead of returning an unfinished Recipe.
            if (identity$$2.isReserved(identity$$3)) {
                throw new CodedRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.",
                        9);
            }
            return (Recipe) identity$$2.instances.get(identity$$3);
        }
        int reservation$$0 = identity$$2.add(InstanceTable.RESERVED);
        Recipe recipe$$2 = new Recipe();
        identity$$2.put(reservation$$0, recipe$$2);
        recipe$$2.languageId = parcel$$2.readInt();
        // The second readInt runs only when the first value is not negative, which matches the
        // one-int encoding of null.
        recipe$$2.isSpiceRecipe = (parcel$$2.readInt() < 0)?((Boolean) null):
        ((parcel$$2.readInt() == 1)?Boolean.TRUE: Boolean.FALSE);
        recipe$$2.video = RecipeVideo$$Parcelable.read(parcel$$2, identity$$2);
        recipe$$2.title = parcel$$2.readString();
        recipe$$2.servesTo = parcel$$2.readInt();
        recipe$$2.steps = parcel$$2.readString();
        recipe$$2.recipeId = parcel$$2.readInt();
        recipe$$2.url = parcel$$2.readString();
        recipe$$2.dateAdded = (Date) parcel$$2.readSerializable();
        ArrayList<RecipeIngredient> list$$0;
        int int$$1 = parcel$$2.readInt();
        if (int$$1 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<RecipeIngredient>(int$$1);
            for (int int$$0 = 0; int$$0 < int$$1; int$$0++) {
                list$$0.add((RecipeIngredient) parcel$$2.readParcelable(com.ralrilio.fitmencook.model.recipe.Recipe$$Parcelable.class.getClassLoader()));
            }
        }
        recipe$$2.tags = list$$0;
        recipe$$2.servesComment = parcel$$2.readString();
        ArrayList<RecipeNutrition> list$$1;
        int int$$3 = parcel$$2.readInt();
        if (int$$3 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new ArrayList<RecipeNutrition>(int$$3);
            for (int int$$2 = 0; int$$2 < int$$3; int$$2++) {
                list$$1.add(RecipeNutrition$$Parcelable.read(parcel$$2, identity$$2));
            }
        }
        recipe$$2.nutrition = list$$1;
        ArrayList<com.ralrilio.fitmencook.model.recipe.IngredientList> list$$2;
        int int$$5 = parcel$$2.readInt();
        if (int$$5 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new ArrayList<com.ralrilio.fitmencook.model.recipe.IngredientList>(int$$5);
            for (int int$$4 = 0; int$$4 < int$$5; int$$4++) {
                list$$2.add(IngredientList$$Parcelable.read(parcel$$2, identity$$2));
            }
        }
        recipe$$2.ingredientLists = list$$2;
        recipe$$2.webUrl = parcel$$2.readString();
        recipe$$2.intro = parcel$$2.readString();
        recipe$$2.relatedRecipeId = parcel$$2.readInt();
        recipe$$2.servesFrom = parcel$$2.readInt();
        recipe$$2.isBookRecipe = (parcel$$2.readInt() < 0)?((Boolean) null):
        ((parcel$$2.readInt() == 1)?Boolean.TRUE: Boolean.FALSE);
        // Registers the finished Recipe under the key read from the stream, so later
        // back-references to that key get this object.
        identity$$2.put(identity$$3, recipe$$2);
        return recipe$$2;
    }
}
