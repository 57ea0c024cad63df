/*
 * Builds shopping state directly in the ShoppingListStore's preference files and checks what
 * ShoppingViewModel and ShoppingQueries derive from it, with no screen involved. stored writes one
 * fixed scenario: the combined list, per-recipe entry arrays keyed by recipe id, ticks by
 * ingredient id and by own-item name, and the own items themselves. loaded builds a view model
 * with fresh LiveData, reloads and waits for its tasks before anything is read. The tests then
 * read the LiveData values, call createItemTask and clearItems and check the stores again, or
 * round-trip a list through saveList and loadList.
 */
package com.ralrilio.fitmencook

import androidx.lifecycle.MutableLiveData
import app.model.shopping.ShoppingItem
import app.model.shopping.ShoppingList
import app.shopping.ShoppingListStore
import app.shopping.recipe.RecipeShoppingItem
import app.swipelist.ContentPage
import app.swipelist.ShoppingViewModel
import com.google.gson.Gson
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity
import shopping.ShoppingQueries
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * The rules the shopping tab rests on, from what the stores hold: how the list and the recipe
 * sections are built, which entries stand for the same thing, what removing a recipe's entry does
 * to the list, and the stored list's format.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store is built on the Robolectric application, whose preferences start empty in each
     * test.
     */
    private val store = ShoppingListStore(app, Gson())

    /**
     * The same unit fills both text slots and the second amount is null, giving a single amount
     * rather than a range.
     */
    private fun quantity(amount: Float, unit: String?) = IngredientQuantity(amount, null, unit, unit)

    /**
     * The ingredient id doubles as the aisle id, and the US and metric quantities are equal, so
     * the chosen unit system cannot change what is compared.
     */
    private fun item(id: Int, name: String, aisle: String, amount: Float, unit: String?, checked: Boolean = false) =
        ShoppingItem().apply {
            ingredientId = id; this.name = name; namePlural = name; aisleTitle = aisle; aisleId = id
            usQuantity = quantity(amount, unit); metricQuantity = quantity(amount, unit); this.checked = checked
        }

    /**
     * One recipe's entry for an ingredient, with equal quantities on both sides of the null
     * argument.
     */
    private fun entry(id: Int, amount: Float, unit: String?) =
        RecipeShoppingItem(id, quantity(amount, unit), null, quantity(amount, unit))

    /** Stores what adding recipes 1 and 3 (and a recipe the database lacks) leaves, plus own items. */
    private fun stored() {
        // Turkey is stored twice, as 8 oz and 1 lb: the same id with different units makes two
        // list items. The list's 4 bell peppers are recipe 1's 1 plus recipe 3's 3, which the
        // removal test relies on.
        store.saveList(ShoppingList(arrayListOf(
            item(1, "egg", "Dairy & Eggs", 10f, null),
            item(2, "ground turkey", "Meat & Seafood", 8f, "oz"),
            item(2, "ground turkey", "Meat & Seafood", 1f, "lb"),
            item(4, "bell pepper", "Produce", 4f, null, checked = true))))
        val gson = Gson()
        // Recipe entries are JSON arrays keyed by the recipe id as a string; key 999 has no recipe
        // in the database.
        store.recipePrefs.edit()
            .putString("1", gson.toJson(arrayOf(entry(1, 10f, null), entry(2, 8f, "oz"), entry(4, 1f, null))))
            .putString("3", gson.toJson(arrayOf(entry(4, 3f, null))))
            .putString("8", gson.toJson(arrayOf(entry(2, 1f, "lb"))))
            .putString("999", gson.toJson(arrayOf(entry(1, 5f, null))))
            .commit()
        // Ingredient ticks are keyed by ingredient id (4 is bell pepper); own items ticked on the
        // recipe page are a set of names, kept apart from the list page's own-item ticks.
        store.checkedPrefs.edit().putBoolean("4", true)
            .putStringSet("FMCRecipePersonalItemChecked", setOf("Napkins")).commit()
        store.shoppingPrefs.edit().putStringSet("FMC_PERSONAL_ITEMS", setOf("Foil", "Napkins"))
            .putStringSet("FMCPersonalItemChecked", setOf("Foil")).commit()
    }

    private fun loaded(): ShoppingViewModel {
        // "My Items" is the title the own items and their section carry in the assertions below.
        val model = ShoppingViewModel(store, Gson(), ContentPage(0), "My Items", 2)
        // Fresh LiveData fields are assigned before reload, and the tests read their values after
        // it.
        model.itemsLiveData = MutableLiveData()
        model.recipeSectionsLiveData = MutableLiveData()
        model.reload()
        // Values are read only after the shopping tasks started by reload are awaited.
        Screens.awaitShoppingTasks()
        return model
    }

    @Test
    fun theListAndTheRecipeSectionsAreBuiltFromTheStores() {
        stored()
        val model = loaded()

        val items = model.itemsLiveData!!.value!!
        // The stored items in their order, then the own items.
        assertEquals(listOf("egg", "ground turkey", "ground turkey", "bell pepper"), items.take(4).map { it.name })
        assertEquals(setOf("Foil", "Napkins"), items.drop(4).map { it.name }.toSet())
        // Own items are the ones marked selected; both carry the title passed to the view model as
        // their aisle.
        val own = items.filter { it.selected }
        assertEquals(listOf("My Items", "My Items"), own.map { it.aisleTitle })
        // Only Foil is ticked on the list, from FMCPersonalItemChecked; Napkins is ticked only in
        // the recipe-page set checked further down.
        assertEquals(setOf("Foil"), own.filter { it.checked }.map { it.name }.toSet())

        // Sections follow the recipes' titles; a recipe the database lacks has none; each holds
        // its own amounts, ticks from the recipe store, and its recipe id as sort order. Own
        // items come last, ticked from their own recipe set.
        val sections = model.recipeSectionsLiveData!!.value!!
        assertEquals(listOf("Grilled Chicken Fajita Bowl", "Sweet Potato Turkey Skillet", "Turkey Egg Muffins", "My Items"),
            sections.map { it.name })
        // The fajita bowl's single entry is recipe 3's bell pepper: amount 3, ticked through
        // checkedPrefs key 4, and sort order 3 from the recipe id.
        val fajita = sections[0].shoppingList.single()
        assertEquals(3f, fajita.usQuantity.quantity1, 0f)
        assertTrue(fajita.checked)
        assertEquals(3, fajita.sortOrder)
        val muffins = sections[2].shoppingList
        // Recipe 1's three entries come in stored order: 10 eggs, 8 oz turkey, 1 pepper; the egg
        // is unticked because no tick is stored for id 1.
        assertEquals(listOf(10f, 8f, 1f), muffins.map { it.usQuantity.quantity1 })
        assertFalse(muffins[0].checked)
        // The skillet section holds recipe 8's 1 lb turkey.
        assertEquals("lb", sections[1].shoppingList.single().usQuantity.title)
        assertTrue(sections[3].isPersonalShoppingList)
        assertEquals(setOf("Napkins"), sections[3].shoppingList.filter { it.checked }.map { it.name }.toSet())

        // The same thing: an ingredient with the same id and unit, or an own item of that name.
        val turkey8oz = items.first { it.name == "ground turkey" && it.usQuantity.title == "oz" }
        // Only the muffins section holds turkey in oz; the skillet's lb entry shares the id but
        // not the unit, so it is not equivalent.
        assertEquals(listOf("Turkey Egg Muffins"),
            sections.filter { ShoppingQueries.findEquivalentItems(it.shoppingList, turkey8oz).isNotEmpty() }.map { it.name })
        val foil = own.first { it.name == "Foil" }
        assertEquals(listOf("My Items"),
            sections.filter { ShoppingQueries.findEquivalentItems(it.shoppingList, foil).isNotEmpty() }.map { it.name })
        // An egg in dozens matches no list item, since the list's egg has no unit.
        assertNull(ShoppingQueries.findItem(model.shoppingList, item(1, "egg", "Dairy & Eggs", 1f, "dozen")))
    }

    @Test
    fun removingARecipesEntryTakesItsAmountOffTheList() {
        stored()
        val model = loaded()
        val sections = model.recipeSectionsLiveData!!.value!!

        // Removing the fajita bowl's pepper entry takes its 3 off the list's 4, leaving 1; it also
        // takes the entry out of recipe 3's JSON and drops the tick for id 4.
        model.createItemTask(sections[0].shoppingList.single()).blockingAwait(10, TimeUnit.SECONDS)
        model.clearItems()
        Screens.awaitShoppingTasks()
        assertEquals(1f, store.loadList().items.single { it.name == "bell pepper" }.usQuantity.quantity1, 0f)
        assertFalse(store.recipePrefs.getString("3", "")!!.contains("\"shoppingItemId\":4,"))
        assertFalse(store.checkedPrefs.contains("4"))

        // Nothing left of it: the list's item goes.
        val muffinsPepper = model.recipeSectionsLiveData!!.value!!.first { it.id == 1 }.shoppingList.first { it.ingredientId == 4 }
        model.createItemTask(muffinsPepper).blockingAwait(10, TimeUnit.SECONDS)
        model.clearItems()
        Screens.awaitShoppingTasks()
        assertFalse(store.loadList().items.any { it.name == "bell pepper" })

        // An own item goes from the own items and from the recipe page's ticks.
        val napkins = model.recipeSectionsLiveData!!.value!!.last().shoppingList.first { it.name == "Napkins" }
        // Removing Napkins leaves Foil as the only own item and empties the recipe-page tick set,
        // which held only Napkins.
        model.createItemTask(napkins).blockingAwait(10, TimeUnit.SECONDS)
        Screens.awaitShoppingTasks()
        assertEquals(setOf("Foil"), store.shoppingPrefs.getStringSet("FMC_PERSONAL_ITEMS", null))
        assertTrue(store.checkedPrefs.getStringSet("FMCRecipePersonalItemChecked", null)!!.isEmpty())
    }

    @Test
    fun theStoredListKeepsRangesAndMissingAmountsAndABrokenOneIsEmptied() {
        // A US range of 1 to 2 tsp, no imperial quantity and an extra note, so each must survive a
        // save and load.
        val honey = item(11, "honey", "Pantry", 1f, "tsp").apply {
            usQuantity = IngredientQuantity(1f, 2f, "tsp", "tsp"); imperialQuantity = null; shoppingExtra = "raw"
        }
        store.saveList(ShoppingList(arrayListOf(honey)))
        val back = store.loadList().items.single()
        assertEquals(listOf(1f, 2f), listOf(back.usQuantity.quantity1, back.usQuantity.quantity2))
        assertNull(back.imperialQuantity)
        // The metric quantity built by item has no second amount, and it stays null after the
        // round trip.
        assertNull(back.metricQuantity.quantity2)
        assertEquals(listOf("honey", "Pantry", "raw"), listOf(back.name, back.aisleTitle, back.shoppingExtra))

        // Truncated JSON under the list's key must load as an empty list, and the stored text is
        // overwritten with an empty JSON array.
        store.shoppingPrefs.edit().putString("FMCShoppingList", "[{\"name\":").commit()
        assertTrue(store.loadList().items.isEmpty())
        assertEquals("[]", store.shoppingPrefs.getString("FMCShoppingList", null))
    }
}
