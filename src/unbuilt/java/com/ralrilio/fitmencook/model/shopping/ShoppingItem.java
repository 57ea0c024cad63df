/*
 * Represents one line of a shopping list: an ingredient's aisle, names and extra texts, its
 * quantity in US, imperial and metric units, and a checked flag. Items start from an Ingredient,
 * unchecked, and add folds in further ingredients by summing each unit system separately. Ordering
 * by aisle title, then name, keeps items of one aisle next to each other in a sorted list.
 */
package com.ralrilio.fitmencook.model.shopping;

import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantityInterface;

/**
 * Item on a shopping list
 */
public class ShoppingItem implements IngredientQuantityInterface, Comparable<ShoppingItem> {

    private int aisleId;
    private String aisleTitle;
    private String name;
    private String namePlural;
    private String prepExtra;
    private String shoppingExtra;
    private IngredientQuantity imperialQuantity;
    private IngredientQuantity metricQuantity;
    /**
     * Running US total; Shopping also compares its unit title to decide which ingredients merge
     * into this item.
     */
    private IngredientQuantity usQuantity;
    private boolean checked;
    private int id;

    public ShoppingItem(
            int id,
            int aisleId,
            String aisleTitle,
            String name,
            String namePlural,
            String prepExtra,
            String shoppingExtra,
            IngredientQuantity imperialQuantity,
            IngredientQuantity metricQuantity,
            IngredientQuantity usQuantity,
            boolean checked
    ) {
        this.aisleId = aisleId;
        this.aisleTitle = aisleTitle;
        this.name = name;
        this.namePlural = namePlural;
        this.prepExtra = prepExtra;
        this.shoppingExtra = shoppingExtra;
        this.imperialQuantity = imperialQuantity;
        this.metricQuantity = metricQuantity;
        this.usQuantity = usQuantity;
        this.checked = checked;
        this.id = id;
    }

    /**
     * Takes every field from the ingredient; checked always starts false.
     */
    public ShoppingItem(Ingredient ingredient) {
        this.aisleId = ingredient.getAisleId();
        this.aisleTitle = ingredient.getAisleTitle();
        this.name = ingredient.getName();
        this.namePlural = ingredient.getNamePlural();
        this.prepExtra = ingredient.getPrep();
        this.shoppingExtra = ingredient.getShoppingExtra();
        this.imperialQuantity = ingredient.getImperialQuantity();
        this.metricQuantity = ingredient.getMetricQuantity();
        this.usQuantity = ingredient.getUsQuantity();
        this.checked = false;
        this.id = ingredient.getId();
    }

    /**
     * Sums each unit system separately; a system the new ingredient lacks keeps a clone of the
     * current total.
     */
    public void add(Ingredient ingredient) {
        usQuantity = addQuantities(usQuantity, ingredient.getUsQuantity());
        metricQuantity = addQuantities(metricQuantity, ingredient.getMetricQuantity());
        imperialQuantity = addQuantities(imperialQuantity, ingredient.getImperialQuantity());
    }

    /**
     * Null counts as nothing. Both null gives null, and one null gives a clone of the other. Only
     * when both exist does quantity1.add(quantity2) give the new total.
     */
    private IngredientQuantity addQuantities(IngredientQuantity quantity1, IngredientQuantity quantity2) {

        if (quantity1 == null) {
            return quantity2 == null ? null : quantity2.clone();
        } else {
            if (quantity2 == null) {
                return quantity1.clone();
            } else {
                return quantity1.add(quantity2);
            }
        }
    }

    public int getAisleId() {
        return aisleId;
    }

    public String getAisleTitle() {
        return aisleTitle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamePlural() {
        return namePlural;
    }

    public String getPrepExtra() {
        return prepExtra;
    }

    public String getShoppingExtra() {
        return shoppingExtra;
    }

    @Override
    public IngredientQuantity getUsQuantity() {
        return usQuantity;
    }

    @Override
    public IngredientQuantity getImperialQuantity() {
        return imperialQuantity;
    }

    /**
     * US and IMPERIAL pick their own quantity, and every other unit type falls through to metric.
     * A null unit type throws NullPointerException from the switch.
     */
    @Override
    public IngredientQuantity getQuantity(ModelConfig.UnitType currentUnits) {

        IngredientQuantity quantity;
        switch (currentUnits) {
            case US:
                quantity = getUsQuantity();
                break;
            case IMPERIAL:
                quantity = getImperialQuantity();
                break;
            default:
                quantity = getMetricQuantity();
        }

        return quantity;
    }

    @Override
    public IngredientQuantity getMetricQuantity() {
        return metricQuantity;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Flips the flag, so calling it twice restores the original state.
     */
    public void updateChecked() {
        this.checked = !this.checked;
    }

    /**
     * Orders by aisle title, then by name within the same aisle, so Dairy/Milk sorts before
     * Produce/Apple. Titles and names must be non-null, or compareTo throws.
     */
    @Override
    public int compareTo(ShoppingItem other) {
        int aisleComparison = aisleTitle.compareTo(other.getAisleTitle());
        if (aisleComparison == 0) {
            return name.compareTo(other.getName());
        } else {
            return aisleComparison;
        }
    }

    public int getId() {
        return id;
    }
}
