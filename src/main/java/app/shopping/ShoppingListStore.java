/*
 * Keeps the shopping list as one JSON array string under the key "FMCShoppingList" in a private
 * preferences file, and hands out the two recipe-related preference files as raw maps or objects.
 * loadList parses that string into ShoppingItems through parseItem and parseQuantity, and saveList
 * writes the whole list back using the same key names, so the two sides must stay in step. A
 * missing string gives an empty list, while an unreadable one is replaced on disk by an empty
 * array.
 */
package app.shopping;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;

import app.model.shopping.ShoppingItem;
import app.model.shopping.ShoppingList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShoppingListStore {
    public final Gson gson;
    public final SharedPreferences recipePrefs;
    public final SharedPreferences checkedPrefs;
    public final SharedPreferences shoppingPrefs;

    public ShoppingListStore(Application application, Gson gson) {
        // Three preference files are opened; the list itself is kept in shoppingPrefs.
        this.shoppingPrefs = application.getSharedPreferences("FMCShoppingList", 0);
        this.recipePrefs = application.getSharedPreferences("FMCRecipeShoppingList", 0);
        this.checkedPrefs = application.getSharedPreferences("FMCRecipeShoppingItemChecked", 0);
        this.gson = gson;
    }

    /** The recipe sections: recipe id to the JSON of its RecipeShoppingItems. */
    public final java.util.Map<String, ?> getRecipeMap() {
        return this.recipePrefs.getAll();
    }

    /** The checked marks of the recipe sections: ingredient id to Boolean. */
    public final java.util.Map<String, ?> getRecipeItemCheckedMap() {
        return this.checkedPrefs.getAll();
    }

    /**
     * Returns the recipe preferences object itself rather than a snapshot, so callers can read or
     * edit it beyond what getAll() gives.
     */
    public final SharedPreferences getRecipeSharedPref() {
        return this.recipePrefs;
    }

    /** The same as loadList(). */
    public final ShoppingList currentList() {
        return loadList();
    }

    /**
     * A missing aisleId, aisleTitle, name, checked or id throws JSONException, which loadList
     * catches so that only this item is dropped. The other keys become null when absent or JSON
     * null. The stored key "prepExtra" fills prep and "id" fills ingredientId, matching what
     * saveList writes.
     */
    public static ShoppingItem parseItem(JSONObject json) throws JSONException {
        int aisleId = json.getInt("aisleId");
        String aisleTitle = json.getString("aisleTitle");
        String name = json.getString("name");
        String namePlural = json.isNull("namePlural") ? null : json.getString("namePlural");
        String prepExtra = json.isNull("prepExtra") ? null : json.getString("prepExtra");
        String shoppingExtra = json.isNull("shoppingExtra") ? null : json.getString("shoppingExtra");
        IngredientQuantity imperialQuantity = json.isNull("imperialQuantity") ? null : parseQuantity(json.getJSONObject("imperialQuantity"));
        IngredientQuantity metricQuantity = json.isNull("metricQuantity") ? null : parseQuantity(json.getJSONObject("metricQuantity"));
        IngredientQuantity usQuantity = !json.isNull("usQuantity") ? parseQuantity(json.getJSONObject("usQuantity")) : null;
        boolean checked = json.getBoolean("checked");
        int id = json.getInt("id");
        ShoppingItem shoppingItem = new ShoppingItem();
        shoppingItem.aisleId = aisleId;
        shoppingItem.aisleTitle = aisleTitle;
        shoppingItem.name = name;
        shoppingItem.namePlural = namePlural;
        shoppingItem.prep = prepExtra;
        shoppingItem.shoppingExtra = shoppingExtra;
        shoppingItem.imperialQuantity = imperialQuantity;
        shoppingItem.metricQuantity = metricQuantity;
        shoppingItem.usQuantity = usQuantity;
        shoppingItem.checked = checked;
        shoppingItem.ingredientId = id;
        return shoppingItem;
    }

    /**
     * Stored doubles are narrowed to Float. quantity2, unitTitle and unitTitlePlural may be absent
     * and become null, so {"quantity1":1.5} gives (1.5f, null, null, null). A missing quantity1
     * comes out as a RuntimeException, which loadList's JSONException handlers do not catch.
     */
    public static IngredientQuantity parseQuantity(JSONObject json) {
        try {
            double quantity1 = json.getDouble("quantity1");
            Double quantity2 = json.isNull("quantity2") ? null : Double.valueOf(json.getDouble("quantity2"));
            String unitTitle = json.isNull("unitTitle") ? null : json.getString("unitTitle");
            String unitTitlePlural = json.isNull("unitTitlePlural") ? null : json.getString("unitTitlePlural");
            return new IngredientQuantity(Float.valueOf((float) quantity1), quantity2 != null ? Float.valueOf(quantity2.floatValue()) : null, unitTitle, unitTitlePlural);
        } catch (JSONException e) {
            throw new RuntimeException("Error getting shopping list");
        }
    }

    /**
     * Returns null for a null quantity. When saveList passes that null to org.json's put, the key
     * is removed, so on reading isNull is true and the field comes back as null.
     */
    public static JSONObject quantityToJson(IngredientQuantity ingredientQuantity) {
        if (ingredientQuantity == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("quantity1", ingredientQuantity.getQuantity1());
            json.put("quantity2", ingredientQuantity.getQuantity2());
            json.put("unitTitle", ingredientQuantity.getTitle());
            json.put("unitTitlePlural", ingredientQuantity.getTitlePlural());
            return json;
        } catch (JSONException e) {
            throw new RuntimeException("Error getting shopping list");
        }
    }

    /**
     * An empty default means nothing has been saved yet; the empty list is returned without
     * writing anything. Items skipped by the inner catch disappear from storage only at the next
     * saveList.
     */
    public final ShoppingList loadList() {
        String stored = this.shoppingPrefs.getString("FMCShoppingList", "");
        ArrayList items = new ArrayList();
        if (stored.equals("")) {
            return new ShoppingList(items);
        }
        try {
            JSONArray array = new JSONArray(stored);
            for (int i = 0; i < array.length(); i++) {
                // A bad item is skipped; the items after it still load.
                try {
                    items.add(parseItem(array.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The whole string failed to parse as an array, so an empty list is saved at once; the
            // next load then reads "[]" and does not hit this error again.
            ShoppingList shoppingList = new ShoppingList(items);
            saveList(shoppingList);
            return shoppingList;
        }
        return new ShoppingList(items);
    }

    /**
     * Rebuilds the full array from every item and replaces the stored string, so the saved list
     * always equals the list passed in. Null text fields are left out of the JSON and read back as
     * null.
     */
    public final void saveList(ShoppingList shoppingList) {
        JSONArray array = new JSONArray();
        for (ShoppingItem shoppingItem : shoppingList.items) {
            JSONObject json = new JSONObject();
            try {
                json.put("aisleId", shoppingItem.aisleId);
                json.put("aisleTitle", shoppingItem.aisleTitle);
                json.put("name", shoppingItem.name);
                json.put("namePlural", shoppingItem.namePlural);
                json.put("prepExtra", shoppingItem.prep);
                json.put("shoppingExtra", shoppingItem.shoppingExtra);
                json.put("imperialQuantity", quantityToJson(shoppingItem.imperialQuantity));
                json.put("metricQuantity", quantityToJson(shoppingItem.metricQuantity));
                json.put("usQuantity", quantityToJson(shoppingItem.usQuantity));
                json.put("checked", shoppingItem.checked);
                json.put("id", shoppingItem.ingredientId);
            } catch (JSONException e) {
                throw new RuntimeException("Error getting shopping list");
            }
            array.put(json);
        }
        SharedPreferences.Editor editor = this.shoppingPrefs.edit();
        editor.putString("FMCShoppingList", array.toString());
        // commit() writes synchronously on the calling thread, and its boolean result is ignored.
        editor.commit();
    }
}
