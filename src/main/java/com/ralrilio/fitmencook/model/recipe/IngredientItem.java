/*
 * Exposes an ingredient's singular and plural names and one quantity each for metric, imperial and
 * US units.
 */
package com.ralrilio.fitmencook.model.recipe;

public interface IngredientItem extends IngredientQuantityInterface {
    String getName();

    String getNamePlural();

    IngredientQuantity getMetricQuantity();

    IngredientQuantity getImperialQuantity();

    IngredientQuantity getUsQuantity();
}
