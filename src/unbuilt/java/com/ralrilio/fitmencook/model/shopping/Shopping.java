/*
 * Holds a shopping list of ShoppingItem entries sorted by aisle title, then name. Recipes or
 * ingredient lists are fed in one ingredient at a time. Each ingredient merges into an item with
 * the same id and US unit title, or else becomes a new item and the list is re-sorted. Positions
 * given to get and clearItem index this sorted flat list.
 */
package com.ralrilio.fitmencook.model.shopping;

import android.util.Log;

import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientList;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.recipe.Recipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Shopping list
 */
public class Shopping implements Iterable<ShoppingItem> {

    private static final String TAG = "Shopping";

    private ArrayList<ShoppingItem> items;

    /**
     * The given list object itself is held, so changes made here show in the caller's list and the
     * other way round.
     */
    public Shopping(
            ArrayList<ShoppingItem> items
    ) {
        this.items = items;
    }

    public void addRecipe(Recipe recipe) {
        for (IngredientList list: recipe) {
            for (Ingredient i : list) {

                addIngredient(i);
            }
        }
    }

    public void addIngredients(ArrayList<Ingredient> ingredients) {
        for (Ingredient i: ingredients) {

            addIngredient(i);
        }
    }

    public ShoppingItem get(int position) {
        return items.get(position);
    }

    public int size() {
        return items.size();
    }

    /**
     * Counts distinct aisle titles, which is the number of section headers; an empty list gives 0.
     */
    public int headerCount() {
        HashSet<String> headerNames = new HashSet<>();

        for (ShoppingItem s: items) {

            headerNames.add(s.getAisleTitle());
        }

        return headerNames.size();
    }

    public void clear() {
        items.clear();
    }

    public void clearItem(int flatPosition) {
        items.remove(flatPosition);
    }

    /**
     * Checked items are collected first and removed afterwards, because removing during the
     * for-each loop would throw ConcurrentModificationException. ShoppingItem defines no equals,
     * so removeAll matches these exact objects.
     */
    public void clearCheckedItems() {
        ArrayList<ShoppingItem> itemsToRemove = new ArrayList<>();
        for (ShoppingItem i: items) {

            if (i.isChecked()) itemsToRemove.add(i);
        }

        Log.i(TAG, String.format("Removing items: %s", itemsToRemove.size()));

        items.removeAll(itemsToRemove);
    }

    private void addIngredient(Ingredient ingredient) {
        ShoppingItem item = getItemForIngredient(ingredient);

        if (item == null) {

            newItem(ingredient);
        } else {

            updateItem(item, ingredient);
        }
    }

    /**
     * Matches on both id and US unit title, with a missing quantity or title treated as an empty
     * title. Two id 5 ingredients in "cup" merge into one item, but "cup" and "tbsp" stay two
     * items.
     */
    private ShoppingItem getItemForIngredient(Ingredient ingredient) {
        ShoppingItem item = null;

        String unit = unitTitle(ingredient.getUsQuantity());

        for (ShoppingItem s: items) {
            String itemUnit = unitTitle(s.getUsQuantity());

            if (ingredient.getId() == s.getId() && unit.equals(itemUnit)) {

                item = s;
                break;
            }
        }

        return item;
    }

    private String unitTitle(IngredientQuantity q) {
        return q == null ? "" : q.getTitle() == null ? "" : q.getTitle();
    }

    /**
     * No re-sort is needed, since sort order depends only on aisle title and name, which adding
     * quantities leaves unchanged.
     */
    private void updateItem(ShoppingItem shoppingItem, Ingredient ingredient) {
        shoppingItem.add(ingredient);
    }

    private void newItem(Ingredient ingredient) {
        ShoppingItem item = new ShoppingItem(ingredient);
        items.add(item);
        sort();
    }

    private void sort() {
        Collections.sort(items);
    }

    @Override
    public Iterator<ShoppingItem> iterator() {
        return items.iterator();
    }
}
