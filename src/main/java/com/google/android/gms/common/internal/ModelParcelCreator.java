/*
 * Rebuilds the recipe models from a Parcel by reading their fields in a fixed order for each kind,
 * and makes typed arrays for the same kind. Each creator is fixed to one kind when it is built, so
 * createFromParcel and newArray always choose the same model type.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;
import com.ralrilio.fitmencook.model.recipe.RecipeSection;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;

import java.util.ArrayList;

/**
 * Parcelable.Creator shared by the recipe list models; the kind picks the model. Each branch reads
 * the layout that model's writeToParcel writes: 14 RecipeSection, 15 RecipeTag, 17
 * RecipeIngredient.
 */
public final class ModelParcelCreator implements Parcelable.Creator<Object> {

    private final int kind;

    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Every kind other than 14 and 15 takes the ingredient branch.
        switch (kind) {
            case 14: {
                int position = in.readInt();
                int count = in.readInt();
                String title = in.readString();
                // The flag is stored as an int, and any nonzero value reads as true.
                boolean expanded = in.readInt() != 0;
                ArrayList<Parcelable> items = null;
                // A zero marker means no item list was written, and items stays null. Otherwise a
                // count follows, then that many parcelables: marker 1 and size 2 read two items.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    items = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        items.add(in.readParcelable(RecipeSection.class.getClassLoader()));
                    }
                }
                return new RecipeSection(position, count, title, expanded, items);
            }
            case 15: {
                int tagId = in.readInt();
                String name = in.readString();
                String color = in.readString();
                return new RecipeTag(tagId, name, color);
            }
            default: {
                int ingredientId = in.readInt();
                String colorHex = in.readString();
                String label = in.readString();
                // Quantity is read after both strings but passed second to the constructor. The
                // reads must follow the parcel's order, not the constructor's.
                int quantity = in.readInt();
                return new RecipeIngredient(ingredientId, quantity, colorHex, label);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // These cases must match the branches of createFromParcel.
        switch (kind) {
            case 14:
                return new RecipeSection[size];
            case 15:
                return new RecipeTag[size];
            default:
                return new RecipeIngredient[size];
        }
    }
}
