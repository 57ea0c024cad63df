/*
 * Gives the formatters an ingredient's singular and plural names and its US, metric and imperial
 * quantities; the formatters treat a null quantity as absent.
 */
package com.ralrilio.fitmencook.model.recipe;

import com.ralrilio.fitmencook.model.ModelConfig;

public interface IngredientQuantityInterface {

    IngredientQuantity getUsQuantity();
    IngredientQuantity getMetricQuantity();
    IngredientQuantity getImperialQuantity();
    String getName();
    String getNamePlural();
}
