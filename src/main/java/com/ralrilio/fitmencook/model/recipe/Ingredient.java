/*
 * Recipe ingredient model holding names, preparation and shopping notes, an aisle grouping, a
 * checked flag and up to three quantities in different measurement systems. Fields are
 * package-private so the parcel wrapper in the same package can read and write them directly.
 * Scaling changes the held quantity objects in place.
 */
package com.ralrilio.fitmencook.model.recipe;

import org.parceler.Parcel;

@Parcel
public class Ingredient implements IngredientItem {

    int id;
    String name, namePlural;
    String prepExtra;
    String shoppingExtra;
    IngredientQuantity imperialQuantity;
    IngredientQuantity metricQuantity;
    IngredientQuantity usQuantity;
    int aisleId;
    String aisleTitle;
    boolean checked;

    /**
     * Used by the parcel reader, which assigns every field afterwards; checked starts false here,
     * unlike with the full constructor.
     */
    public Ingredient() {
    }

    public int getAisleId() {
        return aisleId;
    }

    public String getAisleTitle() {
        return aisleTitle;
    }

    public int getId() {
        return id;
    }

    @Override
    public IngredientQuantity getImperialQuantity() {
        return imperialQuantity;
    }

    @Override
    public IngredientQuantity getMetricQuantity() {
        return metricQuantity;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getNamePlural() {
        return namePlural;
    }

    public String getPrep() {
        return prepExtra;
    }

    public String getShoppingExtra() {
        return shoppingExtra;
    }

    @Override
    public IngredientQuantity getUsQuantity() {
        return usQuantity;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Each present quantity is multiplied in place and null ones are skipped, so an ingredient
     * with only a metric amount scales just that one.
     */
    public void scale(float scale) {
        if (imperialQuantity != null) imperialQuantity.scale(scale);
        if (metricQuantity != null) metricQuantity.scale(scale);
        if (usQuantity != null) usQuantity.scale(scale);
    }

    /**
     * Flips the flag, so two calls restore the original state.
     */
    public void updateChecked() {
        this.checked = !this.checked;
    }

    public Ingredient(int id, String name, String namePlural, String prep, String shoppingExtra,
                      IngredientQuantity imperialQuantity, IngredientQuantity metricQuantity,
                      IngredientQuantity usQuantity, int aisleId, String aisleTitle) {
        this.id = id;
        this.name = name;
        this.namePlural = namePlural;
        this.prepExtra = prep;
        this.shoppingExtra = shoppingExtra;
        this.imperialQuantity = imperialQuantity;
        this.metricQuantity = metricQuantity;
        this.usQuantity = usQuantity;
        this.aisleId = aisleId;
        this.aisleTitle = aisleTitle;
        // Ingredients built with this constructor start checked.
        this.checked = true;
    }
}
