/*
 * Titled, iterable group of ingredients that can be scaled together; iteration and scaling both
 * walk the same backing list in insertion order.
 */
package com.ralrilio.fitmencook.model.recipe;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.Parcel;

@Parcel
public class IngredientList implements Iterable<Ingredient> {

    /**
     * The parcel reader reassigns this field and sets it to null when the parcel marks a missing
     * list.
     */
    public ArrayList<Ingredient> ingredients;
    String title;

    public IngredientList() {
        this.ingredients = new ArrayList<>();
    }

    public void addIngredient(Ingredient ingredient) {
        ingredients.add(ingredient);
    }

    public String getTitle() {
        return title;
    }

    public int ingredientCount() {
        return ingredients.size();
    }

    @Override
    public Iterator<Ingredient> iterator() {
        return ingredients.iterator();
    }

    /**
     * Each ingredient scales in place, so factors compound: scaling by 2 and then by 0.5 gives
     * back the original amounts.
     */
    public void scaleIngredients(float scale) {
        for (Ingredient ingredient:ingredients) {
            ingredient.scale(scale);
        }
    }

    public IngredientList(String title) {
        this.ingredients = new ArrayList<>();
        this.title = title;
    }
}
