/*
 * Holds one shopping-list line built from a recipe Ingredient, with its aisle, names, prep and
 * extra text, quantities in US, metric and imperial units, and checked, selected and sortOrder
 * state. An item starts from one Ingredient and grows as add merges the quantities of more
 * Ingredients. copy duplicates it, and compareTo orders items by aisle title and then by name, so
 * items in the same aisle sort next to each other.
 */
package app.model.shopping;

import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientItem;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;

public final class ShoppingItem implements Comparable, IngredientItem {
   public String aisleTitle;
   public int aisleId;
   public String name;
   public String namePlural;
   public IngredientQuantity usQuantity;
   public IngredientQuantity metricQuantity;
   public IngredientQuantity imperialQuantity;
   public String shoppingExtra;
   public String prep;
   public boolean checked;
   public int ingredientId;
   public int sortOrder;
   public boolean selected;

   /**
    * Takes the display and quantity fields from the ingredient. sortOrder and selected keep their
    * defaults of 0 and false.
    */
   public ShoppingItem(Ingredient ingredient) {
      this.aisleId = ingredient.getAisleId();
      this.aisleTitle = ingredient.getAisleTitle();
      this.name = ingredient.getName();
      this.namePlural = ingredient.getNamePlural();
      this.prep = ingredient.getPrep();
      this.shoppingExtra = ingredient.getShoppingExtra();
      this.imperialQuantity = ingredient.getImperialQuantity();
      this.metricQuantity = ingredient.getMetricQuantity();
      this.usQuantity = ingredient.getUsQuantity();
      this.checked = false;
      this.ingredientId = ingredient.getId();
   }

   /**
    * Leaves every field at its Java default (null, 0 or false), and copy then fills each field
    * itself.
    */
   public ShoppingItem() {
   }

   /**
    * A new item with the field values of this one (the quantities are the same objects).
    */
   public final ShoppingItem copy() {
      ShoppingItem item = new ShoppingItem();
      item.aisleTitle = this.aisleTitle;
      item.aisleId = this.aisleId;
      item.name = this.name;
      item.namePlural = this.namePlural;
      item.usQuantity = this.usQuantity;
      item.metricQuantity = this.metricQuantity;
      item.imperialQuantity = this.imperialQuantity;
      item.shoppingExtra = this.shoppingExtra;
      item.prep = this.prep;
      item.checked = this.checked;
      item.ingredientId = this.ingredientId;
      item.sortOrder = this.sortOrder;
      item.selected = this.selected;
      return item;
   }

   /**
    * Sums each unit system on its own through IngredientQuantity.addQuantities and replaces the
    * stored quantity with the result. Names, aisle and ids stay the same, so the caller must first
    * choose the matching item, for example with ShoppingList.findItem.
    */
   public final void add(Ingredient ingredient) {
      this.usQuantity = IngredientQuantity.addQuantities(this.usQuantity, ingredient.getUsQuantity());
      this.metricQuantity = IngredientQuantity.addQuantities(this.metricQuantity, ingredient.getMetricQuantity());
      this.imperialQuantity = IngredientQuantity.addQuantities(this.imperialQuantity, ingredient.getImperialQuantity());
   }

   @Override
   public final IngredientQuantity getImperialQuantity() {
      return this.imperialQuantity;
   }

   @Override
   public final IngredientQuantity getMetricQuantity() {
      return this.metricQuantity;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final String getNamePlural() {
      return this.namePlural;
   }

   @Override
   public final IngredientQuantity getUsQuantity() {
      return this.usQuantity;
   }

   /**
    * A non-ShoppingItem argument fails the cast, and a null aisleTitle or name throws. Example:
    * "Dairy" sorts before "Produce" by aisle, and two "Produce" items fall back to their names.
    */
   @Override
   public final int compareTo(Object o) {
      ShoppingItem other = (ShoppingItem)o;
      int result = this.aisleTitle.compareTo(other.aisleTitle);
      return result == 0 ? this.name.compareTo(other.name) : result;
   }
}
