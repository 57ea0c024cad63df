/*
 * Formats an ingredient's stored quantities into display text. Numbers become fraction glyphs or
 * rounded decimals, unit titles are made singular or plural, and ranges are built through string
 * resources. Metric display shows the metric amount, the imperial amount, or both joined by " / ",
 * and falls back to the US quantity when neither exists. format returns null when the chosen
 * system has no quantity, which IngredientFormatter uses to show only the name.
 */
package com.ralrilio.fitmencook.model.formatters;

import android.content.Context;
import androidx.annotation.Nullable;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantityInterface;

import java.text.DecimalFormat;

/**
 * Class responsible for taking stored Quantity objects and creating display strings
 */

public class QuantityFormatter {
    
    private static final String TAG = "QuantityFormatter";
    /**
     * Shared by every instance and created by the first constructor call. The pattern keeps at
     * most one fractional digit and drops a trailing zero, so 2.0 formats as "2" and 12.34 as
     * "12.3".
     */
    private static DecimalFormat formatter = null;

    private Context context;

    public QuantityFormatter(Context context) {
        this.context = context;
        if (formatter == null) {
            formatter = new DecimalFormat("######.#");
        }
    }

    @Nullable
    public String format(IngredientQuantityInterface ingredient, ModelConfig.UnitType unit) {
        switch (unit) {
            case METRIC:
                return formatMetric(ingredient);
            default:
                return formatUs(ingredient);
        }
    }

    @Nullable
    private String formatUs(IngredientQuantityInterface ingredient) {
        IngredientQuantity quantity = ingredient.getUsQuantity();
        if (quantity == null) {
            return null;
        }

        return formatQuantity(quantity);
    }

    /**
     * If both quantities exist the result reads "metric / imperial"; if only one exists, that one
     * is shown alone.
     */
    @Nullable
    private String formatMetric(IngredientQuantityInterface ingredient) {
        IngredientQuantity metric = ingredient.getMetricQuantity();
        IngredientQuantity imperial = ingredient.getImperialQuantity();
        if (metric == null && imperial == null) {
            return formatUs(ingredient);
        }

        // Build appropriate metric/imperial pairing
        if (imperial == null) {
            return formatQuantity(metric);
        }
        if (metric == null) {
            return formatQuantity(imperial);
        }
        return formatQuantity(metric) + " / " + formatQuantity(imperial);
    }

    /**
     * Combines the first number, the second number and the unit title into one of the shapes shown
     * below. When all three are missing it returns an empty string, not null.
     */
    private String formatQuantity(IngredientQuantity quantity) {
        String quantity1Str = formatNumber(quantity.getQuantity1());
        String quantity2Str = formatNumber(quantity.getQuantity2());
        String name = formatQuantityTitle(quantity);

        // Standard building
        String quantityStr;
        // A zero quantity counts as missing here, because formatNumber returns null for 0.
        if (quantity1Str == null) {
            if (quantity2Str == null) {
                if (name == null) {
                    // E.g. salt - pinch
                    quantityStr = "";
                } else {
                    // E.g. some water
                    quantityStr = name;
                }
            } else {
                // Only the second numeric is defined
                if (name == null) {
                    // E.g. egg
                    quantityStr = quantity2Str;
                } else {
                    // E.g. eggs
                    quantityStr = quantity2Str + " " + name;
                }
            }
        } else {
            if (quantity2Str == null) {
                // Only the first numeric is defined
                if (name == null) {
                    // E.g. baby bok choy
                    quantityStr = quantity1Str;
                } else {
                    // E.g. tsp
                    quantityStr = quantity1Str + " " + name;
                }
            } else {
                // both quantities have numerics
                if (name == null) {
                    // E.g. 2-4 plum tomatoes
                    quantityStr = context.getString(R.string.a_to_b, quantity1Str, quantity2Str);
                } else {
                    // E.g. 1-2 tsp
                    quantityStr = context.getString(R.string.a_to_b_title, quantity1Str, quantity2Str, name);
                }
            }
        }

        return quantityStr;
    }

    /**
     * The plural title is chosen when the second number exceeds 1.05, or failing that when the
     * first number does. For example, a first number of 2 and a second of 0.5 still gives the
     * plural. A missing title is returned as null, and formatQuantity then leaves the title out.
     */
    @Nullable
    private String formatQuantityTitle(IngredientQuantity quantity) {
        // Figure out if we are dealing with plural or singular and choose name
        String name;
        Float quantity2 = quantity.getQuantity2();
        if (quantity2 != null && quantity2 > 1.05) {
            name = quantity.getTitlePlural();
        } else {
            Float quantity1 = quantity.getQuantity1();
            name = quantity1 != null && quantity1 > 1.05 ? quantity.getTitlePlural() : quantity.getTitle();
        }
        return name;
    }

    @Nullable
    private String formatNumber(Float number) {
        // Null and zero both give null, so the number is omitted from the text.
        if (number == null || number == 0f) {
            return null;
        }

        String quantity;
        if (number < 1) {
            // Below 1 the glyph stands alone, so 0.5 becomes "½". An unmatched fraction falls back
            // to a decimal.
            quantity = getVulgarFraction(number);
            if (quantity == null) {
                quantity = formatter.format(number);
            }
        } else if (number < 10) {
            String vulgar = getVulgarFraction(number);
            if (vulgar == null) {
                quantity = formatter.format(number);
            } else {
                double floor = Math.floor(number);
                // Puts the whole part before the glyph, so 2.25 becomes "2¼".
                quantity = String.format("%.0f%s", floor, vulgar);
            }
        } else if (number < 20) {
            String vulgar = getVulgarFraction(number);
            if (vulgar == null) {
                quantity = formatter.format(number);
            } else {
                double floor = Math.floor(number);
                quantity = String.format("%.0f%s", floor, vulgar);
            }
        } else {
            // From 20 upward, values are rounded to two significant figures, so 237 becomes 240.
            double significant = roundWithSigFigs(number);
            quantity = formatter.format(significant);
        }

        return quantity;
    }

    @Nullable
    private String getVulgarFraction(Float number) {
        // Works on the fractional part only and matches it against a window around each fraction.
        // The eighths get a window of ±0.001; the other fractions get wider ones. For example,
        // 1.333 leaves 0.333, which falls inside the thirds window and gives "⅓".
        float div = number - number.intValue();

        String vulgar = null;
        if (div > 0.124 && div < 0.126) {
            vulgar = "⅛";
        } else if (div > 0.165 && div < 0.167) {
            vulgar = "⅙";
        } else if (div > 0.24 && div < 0.26) {
            vulgar = "¼";
        } else if (div > 0.32 && div < 0.34) {
            vulgar = "⅓";
        } else if (div > 0.37 && div < 0.39) {
            vulgar = "⅜";
        } else if (div > 0.49 && div < 0.51) {
            vulgar = "½";
        } else if (div > 0.624 && div < 0.626) {
            vulgar = "⅝";
        } else if (div > 0.65 && div < 0.67) {
            vulgar = "⅔";
        } else if (div > 0.74 && div < 0.76) {
            vulgar = "¾";
        } else if (div > 0.82 && div < 0.84) {
            vulgar = "⅚";
        } else if (div > 0.874 && div < 0.876) {
            vulgar = "⅞";
        }

        return vulgar;
    }

    /**
     * p is the power of ten of the leading digit. Rounding to a multiple of 10^(p-1) keeps two
     * digits: for 237, p is 2, the step is 10, and round(23.7) * 10 gives 240.
     */
    private double roundWithSigFigs(float d) {
        int p = (int) Math.log10(d);
        double n = Math.pow(10, p - 1);
        double sigfi = Math.round(d / n) * n;
        return sigfi;
    }
}
