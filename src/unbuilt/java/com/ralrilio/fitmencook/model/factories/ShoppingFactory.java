/*
 * Keeps the shopping list as one JSON array string in a private SharedPreferences file, stored
 * under a key with the same text as the file name. get parses that string into a Shopping of
 * ShoppingItems, and save rewrites the whole string from a Shopping, so every change is stored by
 * calling save with the full list. Each item is a JSON object, and its three optional unit
 * quantities are nested objects.
 */
package com.ralrilio.fitmencook.model.factories;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;
import com.ralrilio.fitmencook.model.shopping.Shopping;
import com.ralrilio.fitmencook.model.shopping.ShoppingItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShoppingFactory {

    private static final String ERROR = "Error getting shopping list";
    private static final String SHOPPING_LIST = "FMCShoppingList";
    private SharedPreferences prefs;
    /**
     * Used as the preferences file name; SHOPPING_LIST has the same text but serves as the key
     * inside that file.
     */
    private static final String NAME = "FMCShoppingList";

    public ShoppingFactory(Context context){
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public Shopping get(){
        Shopping shopping;
        // A missing value reads as the empty string, which gives an empty list.
        String listString = prefs.getString(SHOPPING_LIST, "");
        ArrayList<ShoppingItem> dataset = new ArrayList<>();

        if (listString.equals("")) {
            shopping = new Shopping(dataset);
        } else {
            try {
                JSONArray array = new JSONArray(listString);
                for(int i=0; i<array.length(); i++){
                    dataset.add(itemFromJson(array.getJSONObject(i)));
                }
                shopping = new Shopping(dataset);
            } catch (JSONException e) {
                e.printStackTrace();
                shopping = new Shopping(dataset);
                save(shopping);
            }
        }
        return shopping;
    }

    public void save(Shopping shopping){
        JSONArray array = new JSONArray();
        for(ShoppingItem item : shopping){
            array.put(itemToJson(item));
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(SHOPPING_LIST, array.toString());
        // commit writes the preferences to storage before returning.
        editor.commit();
    }

    private JSONObject itemToJson(ShoppingItem item) {

        JSONObject itemJson = new JSONObject();
        try {
            itemJson.put(ITEM.aisleId, item.getAisleId());
            itemJson.put(ITEM.aisleTitle, item.getAisleTitle());
            itemJson.put(ITEM.name, item.getName());
            // org.json removes a key when put is given null, so null plural names, extras and
            // quantities are absent from the stored object. itemFromJson reads absent keys back as
            // null through isNull.
            itemJson.put(ITEM.namePlural, item.getNamePlural());
            itemJson.put(ITEM.prepExtra, item.getPrepExtra());
            itemJson.put(ITEM.shoppingExtra, item.getShoppingExtra());

            itemJson.put(ITEM.imperialQuantity, quantityToJson(item.getImperialQuantity()));
            itemJson.put(ITEM.metricQuantity,   quantityToJson(item.getMetricQuantity()));
            itemJson.put(ITEM.usQuantity,       quantityToJson(item.getUsQuantity()));
            itemJson.put(ITEM.checked,          item.isChecked());
            itemJson.put(ITEM.id,               item.getId());

        } catch (JSONException e) {
            throw new RuntimeException(ERROR);
        }
        return itemJson;
    }

    /**
     * Returns null for a missing quantity, so the item's key for that unit system is left out.
     */
    private JSONObject quantityToJson(IngredientQuantity quantity) {
        JSONObject quantityJson = null;
        if(quantity != null) {
            quantityJson = new JSONObject();
            try {
                quantityJson.put(QUANTITY.quantity1,        quantity.getQuantity1());
                quantityJson.put(QUANTITY.quantity2,        quantity.getQuantity2());
                quantityJson.put(QUANTITY.unitTitle,        quantity.getTitle());
                quantityJson.put(QUANTITY.unitTitlePlural,  quantity.getTitlePlural());
            } catch (JSONException e) {
                throw new RuntimeException("Error getting shopping list");
            }
        }
        return quantityJson;
    }

    private ShoppingItem itemFromJson(JSONObject itemJson) throws JSONException {

        // aisleId, aisleTitle, name, checked and id are required. A missing one throws
        // JSONException, and get handles it by cutting the list short at this item.
        int aisleId             = itemJson.getInt(ITEM.aisleId);
        String aisleTitle       = itemJson.getString(ITEM.aisleTitle);
        String name             = itemJson.getString(ITEM.name);
        String namePlural       = itemJson.isNull(ITEM.namePlural)      ? null : itemJson.getString(ITEM.namePlural);
        String prepExtra        = itemJson.isNull(ITEM.prepExtra)       ? null : itemJson.getString(ITEM.prepExtra);
        String shoppingExtra    = itemJson.isNull(ITEM.shoppingExtra)   ? null : itemJson.getString(ITEM.shoppingExtra);
        IngredientQuantity imperialQuantity =   itemJson.isNull(ITEM.imperialQuantity)  ? null : quantityFromJson(itemJson.getJSONObject(ITEM.imperialQuantity));
        IngredientQuantity metricQuantity =     itemJson.isNull(ITEM.metricQuantity)    ? null : quantityFromJson(itemJson.getJSONObject(ITEM.metricQuantity));
        IngredientQuantity usQuantity =         itemJson.isNull(ITEM.usQuantity)        ? null : quantityFromJson(itemJson.getJSONObject(ITEM.usQuantity));
        boolean checked =       itemJson.getBoolean(ITEM.checked);
        int id =                itemJson.getInt(ITEM.id);

        return new ShoppingItem(id, aisleId, aisleTitle, name, namePlural, prepExtra, shoppingExtra, imperialQuantity, metricQuantity, usQuantity, checked);
    }

    private IngredientQuantity quantityFromJson(JSONObject quantityJson) {
        IngredientQuantity quantity;
        try {
            // Numbers come back as double and are narrowed to float.
            Float quantity1         = (float) quantityJson.getDouble(QUANTITY.quantity1);
            Float quantity2         = quantityJson.isNull(QUANTITY.quantity2)       ? null : (float) quantityJson.getDouble(QUANTITY.quantity2);
            String unitTitle        = quantityJson.isNull(QUANTITY.unitTitle)       ? null : quantityJson.getString(QUANTITY.unitTitle);
            String unitTitlePlural  = quantityJson.isNull(QUANTITY.unitTitlePlural) ? null : quantityJson.getString(QUANTITY.unitTitlePlural);
            quantity = new IngredientQuantity(quantity1, quantity2, unitTitle, unitTitlePlural);
        } catch (JSONException e) {
            throw new RuntimeException(ERROR);
        }
        return quantity;
    }

    private interface ITEM{
        String aisleId = "aisleId";
        String name = "name";
        String aisleTitle = "aisleTitle";
        String namePlural = "namePlural";
        String prepExtra = "prepExtra";
        String shoppingExtra = "shoppingExtra";
        String imperialQuantity = "imperialQuantity";
        String metricQuantity = "metricQuantity";
        String usQuantity = "usQuantity";
        String checked = "checked";
        String id = "id";
    }

    private interface QUANTITY{
        String quantity1 = "quantity1";
        String quantity2 = "quantity2";
        String unitTitle = "unitTitle";
        String unitTitlePlural = "unitTitlePlural";
    }
}
