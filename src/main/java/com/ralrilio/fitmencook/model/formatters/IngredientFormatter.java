/*
 * Turns an ingredient into one display line, a quantity text followed by the lowercased name, in
 * US or metric units. A metric request falls back to the US path when the ingredient has no metric
 * quantity. Either path shows only the bare name when the quantity is missing or QuantityFormatter
 * returns null. The singular or plural name is chosen from the US quantity even when metric units
 * are shown.
 */
package com.ralrilio.fitmencook.model.formatters;

import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantityInterface;

public class IngredientFormatter {

    private QuantityFormatter quantityFormatter;

    public IngredientFormatter(QuantityFormatter quantityFormatter) {
        this.quantityFormatter = quantityFormatter;
    }

    /**
     * Any unit other than METRIC takes the US path.
     */
    public String format(IngredientQuantityInterface ingredient, ModelConfig.UnitType unit) {
        switch (unit) {
            case METRIC:
                return formatMetric(ingredient);
            default:
                return formatUs(ingredient);
        }
    }

    private String formatUs(IngredientQuantityInterface ingredient) {
        IngredientQuantity quantity = ingredient.getUsQuantity();
        if (quantity == null) {
            return ingredient.getName();
        }
        return build(ingredient, ModelConfig.UnitType.US);
    }

    private String formatMetric(IngredientQuantityInterface ingredient) {
        IngredientQuantity quantity = ingredient.getMetricQuantity();
        if (quantity == null) {
             // With no metric quantity, a metric request still shows the US amount rather than
             // just the name.
             return formatUs(ingredient);
        }
        return build(ingredient, ModelConfig.UnitType.METRIC);
    }

    private String build(IngredientQuantityInterface ingredient, ModelConfig.UnitType unit) {
        String quantity = quantityFormatter.format(ingredient, unit);
        if (quantity == null) {
            return ingredient.getName();
        }
        // For example, a quantity of "2 cups" and a plural name "Oats" give "2 cups oats".
        return quantity + " " + getName(ingredient).toLowerCase();
    }

    /**
     * Reads the US quantity whatever unit is displayed. The second number, the upper end of a
     * range, decides when present; otherwise the first number decides. Values above 1.05 pick the
     * plural, so 1 egg stays singular and a range of 1 to 2 becomes plural.
     */
    private String getName(IngredientQuantityInterface ingredient) {
        IngredientQuantity quantity = ingredient.getUsQuantity();
        if (quantity != null) {
            Float q2 = quantity.getQuantity2();
            if (q2 != null) {
                return q2 > 1.05 ? getPluralName(ingredient) : ingredient.getName();
            } else {
                Float q1 = quantity.getQuantity1();
                if (q1 != null) {
                    return q1 > 1.05 ? getPluralName(ingredient) : ingredient.getName();
                }
            }
        }
        return ingredient.getName();
    }

    /**
     * Falls back to the singular name when no plural form is stored.
     */
    private String getPluralName(IngredientQuantityInterface ingredient) {
        String name = ingredient.getNamePlural();
        if (name == null) {
            name = ingredient.getName();
        }
        return name;
    }
}
