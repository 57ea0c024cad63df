/*
 * Keeps the working shopping items as a copy of the list passed in, with a separate pending list
 * that starts empty. findItem matches an ingredient against any item list, and remove deletes
 * items by ingredient id while holding the items list's monitor.
 */
package app.model.shopping;

import com.ralrilio.fitmencook.model.recipe.Ingredient;
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShoppingList implements Iterable<ShoppingItem> {
    public final ArrayList<ShoppingItem> items;
    public final ArrayList pending;

    /**
     * Copies the given list, so later changes to the caller's list do not reach items.
     */
    public ShoppingList(ArrayList items) {
        this.items = new ArrayList(items);
        this.pending = new ArrayList();
    }

    /**
     * Returns the first item whose ingredientId and US quantity title both equal the ingredient's,
     * or null if none does. A missing quantity or title counts as "". Example: an ingredient with
     * id 7 and no US quantity matches an item with id 7 and a null usQuantity, but not one whose
     * title is "cup".
     */
    public static ShoppingItem findItem(Ingredient ingredient, ArrayList shoppingItems) {
        IngredientQuantity usQuantity = ingredient.getUsQuantity();
        String quantityTitle;
        if (usQuantity == null || usQuantity.getTitle() == null) {
            quantityTitle = "";
        } else {
            quantityTitle = usQuantity.getTitle();
        }

        String title = quantityTitle;
        Iterator iterator = shoppingItems.iterator();

        ShoppingItem item;
        boolean sameId;
        do {
            if (!iterator.hasNext()) {
                return null;
            }

            item = (ShoppingItem) iterator.next();
            usQuantity = item.usQuantity;
            if (usQuantity == null || usQuantity.getTitle() == null) {
                quantityTitle = "";
            } else {
                quantityTitle = usQuantity.getTitle();
            }

            if (ingredient.getId() == item.ingredientId) {
                sameId = true;
            } else {
                sameId = false;
            }
        } while (!sameId || !title.equals(quantityTitle));

        return item;
    }

    @Override
    public final Iterator<ShoppingItem> iterator() {
        return this.items.iterator();
    }

    /**
     * Removes only the first item with the same ingredientId, whatever its quantity title. If no
     * item matches, the list stays unchanged.
     */
    public final void remove(ShoppingItem item) {
        ArrayList lock = this.items;
        synchronized (lock) {
            int i = 0;

            int index;
            boolean matches;
            while (true) {
                if (i >= this.items.size()) {
                    index = -1;
                    break;
                }

                if (((ShoppingItem) this.items.get(i)).ingredientId == item.ingredientId) {
                    matches = true;
                } else {
                    matches = false;
                }

                if (matches) {
                    index = i;
                    break;
                }

                ++i;
            }

            if (index != -1) {
                this.items.remove(index);
            }

        }
    }
}
