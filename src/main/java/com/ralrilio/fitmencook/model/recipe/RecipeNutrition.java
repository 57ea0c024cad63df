/*
 * Holds one nutrition row of a recipe and gives each amount both as a raw int and as display text.
 * Gram amounts pass through the shared formatter, while calories stay a bare number. Fiber and
 * sugar may be absent; their text getters then return null and their value getters return 0.
 */
package com.ralrilio.fitmencook.model.recipe;

import java.text.DecimalFormat;

import org.parceler.Parcel;

@Parcel
public class RecipeNutrition {
     int calories;
     int carbs;
     String comments;
     String switcherTitle;
     int fat;
     Integer fiber;
     int protein;
     Integer sugar;
    /**
     * Shared by all instances, whichever constructor made them. Whole grams with a literal g
     * suffix, for example 25 becomes "25g".
     */
    private static DecimalFormat formatter = new DecimalFormat("####g");

    public RecipeNutrition() {
    }

    /**
     * Protein comes before fiber here, although the fields list fiber first. Because int autoboxes
     * to Integer, swapped arguments still compile.
     */
    public RecipeNutrition(int calories, int carbs, String comments, String switcherTitle, int fat, int protein, Integer fiber, Integer sugar) {
        this.calories = calories;
        this.carbs = carbs;
        this.comments = comments;
        this.switcherTitle = switcherTitle;
        this.fat = fat;
        this.fiber = fiber;
        this.protein = protein;
        this.sugar = sugar;
    }

    /**
     * Unlike the gram getters, this adds no g suffix, so 350 stays "350".
     */
    public String getCalories() {
        return String.valueOf(calories);
    }

    public int getCaloriesValue() {
        return calories;
    }

    public String getCarbs() {
        return formatter.format(carbs);
    }

    public int getCarbsValue () {
        return carbs;
    }

    public String getComments() {
        return comments;
    }

    public String getFat() {
        return formatter.format(fat);
    }

    public int getFatValue() {
        return fat;
    }

    public String getFiber() {
        return fiber == null ? null : formatter.format(fiber);
    }

    public int getFiberValue() {
        return fiber == null ? 0 : fiber;
    }

    public String getProtein() {
        return formatter.format(protein);
    }

    public int getProteinValue() {
        return protein;
    }

    public String getSugar () {
        return sugar == null ? null : formatter.format(sugar);
    }

    public int getSugarValue () {
        return sugar == null ? 0 : sugar;
    }

    public String getSwitcherTitle() {
        return switcherTitle;
    }

    /**
     * Prints the raw stored values, including null for a missing fiber or sugar, not the formatted
     * text.
     */
    @Override
    public String toString() {
        return "RecipeNutrition{" +
                "calories=" + calories +
                ", carbs=" + carbs +
                ", comments='" + comments + '\'' +
                ", switcherTitle='" + switcherTitle + '\'' +
                ", fat=" + fat +
                ", fiber=" + fiber +
                ", protein=" + protein +
                ", sugar=" + sugar +
                '}';
    }
}
