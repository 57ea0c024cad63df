/*
 * Exercises the shopping tab end to end through real screens under Robolectric. addFromRecipe taps
 * the recipe screen's shopping-list button, openShoppingTab opens the main screen and selects the
 * tab, and the tests then tap, swipe and use menus on its two pages. rows turns a page into
 * strings so assertions read as the user sees them, with "[!] " flagging a row whose checkbox and
 * strikethrough disagree. After each action, await lets shopping tasks finish before anything is
 * read, and state is checked both on screen and in the ShoppingListStore's preferences. The after
 * method clears the test entitlement, which every test but the last switches on at its start.
 */
package com.ralrilio.fitmencook

import android.content.DialogInterface
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.shopping.ShoppingListStore
import app.shopping.recipe.ShoppingRecipeFragment
import app.swipelist.MainTabsFragment
import app.swipelist.PersonaItemDialog
import app.swipelist.ShoppingListFragment
import app.upgrade.UpgradeDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.model.ModelConfig
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 12, the shopping tab: items come in from the recipe screen's add-to-shopping-list button
 * (a paid user), the main screen's shopping tab shows them by aisle and by recipe, and ticking,
 * deleting, delete checked / delete all and the floating button change what is stored and shown.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingTabTest {

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpaid() {
        // Runs after every test, so a paid state cannot carry into the next test.
        Purchases.testEntitlementActive = false
    }

    @Test
    fun showsTheListByAisleAndByRecipeInTheCurrentUnits() {
        Purchases.testEntitlementActive = true
        // Recipes 1 and 3 both hold bell pepper and salt, so the list merges them while the recipe
        // page keeps them apart.
        addFromRecipe(1)
        addFromRecipe(3)
        val main = openShoppingTab()

        val strip = main.findViewById<TabLayout>(2131428022)
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(listOf("Shopping List", "By Recipe"), (0 until strip.tabCount).map { strip.getTabAt(it)!!.text.toString() })
        // The floating button shows while the shopping tab is open.
        assertEquals(View.VISIBLE, main.actionButton.visibility)

        // Both recipes hold bell pepper and salt: the list adds them up, the recipe page keeps
        // each recipe's own amount.
        val list = rows(page(main, false))
        // Aisle headers lead the list, Bread & Grains first; each item row follows its aisle's
        // header.
        assertEquals("# Bread & Grains", list[0])
        assertEquals("[ ] 10 eggs", list[list.indexOf("# Dairy & Eggs") + 1])
        // In the default metric units, spinach reads in grams with ounces after.
        assertTrue(list.toString(), list.containsAll(listOf("# Produce", "[ ] 4 bell peppers", "[ ] 30 g / 1 oz spinach")))
        assertEquals(1, list.count { it.endsWith(" salt") })
        assertEquals(
            listOf("# Grilled Chicken Fajita Bowl", "# Turkey Egg Muffins"),
            rows(page(main, true)).filter { it.startsWith("#") })
        // The recipe page keeps 3 and 1 peppers apart, and they add up to the list's 4.
        assertTrue(rows(page(main, true)).containsAll(listOf("[ ] 3 bell peppers", "[ ] 1 bell pepper")))

        // After switching to US units both pages redraw: the list's ¾ tsp salt is the recipe
        // page's ½ plus ¼.
        ModelConfig.setUsUnits(app)
        await()
        assertTrue(rows(page(main, false)).containsAll(listOf("[ ] 1 cup spinach", "[ ] ¾ tsp salt")))
        assertTrue(rows(page(main, true)).containsAll(listOf("[ ] ½ tsp salt", "[ ] ¼ tsp salt")))

        // A recipe's header opens that recipe.
        row(page(main, true), "# Grilled Chicken Fajita Bowl").performClick()
        // The header click starts RecipeActivity with recipe id 3, the fajita bowl's.
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(RecipeActivity::class.java.name, opened.component!!.className)
        assertEquals(3, opened.getIntExtra("recipeId", -1))
    }

    @Test
    fun aTickedItemIsStruckThroughAndKept() {
        Purchases.testEntitlementActive = true
        addFromRecipe(1)
        var main = openShoppingTab()
        // The tick is made through the row's toggleArea view, not the checkbox itself.
        row(page(main, false), "[ ] 10 eggs").findViewById<View>(R.id.toggleArea).performClick()
        await()
        assertTrue(rows(page(main, false)).contains("[x] 10 eggs"))
        assertTrue(rows(page(main, true)).contains("[x] 10 eggs"))
        // The tick is stored on the combined list item as well as shown.
        assertTrue(store().loadList().items.first { it.name == "egg" }.checked)

        // Ticked on the recipe page, the item is ticked on the list too.
        row(page(main, true), "[ ] 1 bell pepper").findViewById<View>(R.id.toggleArea).performClick()
        await()
        assertTrue(rows(page(main, false)).contains("[x] 1 bell pepper"))

        // Kept: a new visit shows both still ticked.
        main.finish()
        // A freshly opened main screen reads the ticks back from the store.
        main = openShoppingTab()
        assertTrue(rows(page(main, false)).containsAll(listOf("[x] 10 eggs", "[x] 1 bell pepper")))
    }

    @Test
    fun theRecipePageMadeAnewDropsItsOldList() {
        Purchases.testEntitlementActive = true
        addFromRecipe(1)
        // The controller is kept so the activity can be cycled through its lifecycle.
        val controller = Screens.openMain()
        val main = controller.get()
        Screens.selectTab(main, R.id.i_shopping)
        await()
        // The recipe page's adapter before leaving, kept to check later that nothing writes into
        // it.
        val old = page(main, true).adapter!!
        // Away and back: the pages are shown by a new pager adapter, each with a new view.
        controller.pause().stop().start().resume()
        await()
        assertNotSame(old, page(main, true).adapter)
        // Its item list reference, compared by identity after the next tick.
        val oldRows = old.items

        row(page(main, false), "[ ] 10 eggs").findViewById<View>(R.id.toggleArea).performClick()
        await()
        assertTrue(rows(page(main, true)).contains("[x] 10 eggs"))
        // The new page shows the tick while the old adapter still holds the same list object.
        assertSame(oldRows, old.items)
    }

    @Test
    fun aSwipedItemIsDeleted() {
        Purchases.testEntitlementActive = true
        addFromRecipe(1)
        addFromRecipe(3)
        val main = openShoppingTab()

        // On the list: the item goes, with its entries in every recipe.
        swipeAndTapDelete(row(page(main, false), "[ ] 4 bell peppers"))
        await()
        assertFalse(rows(page(main, false)).any { it.contains("bell pepper") })
        assertFalse(rows(page(main, true)).any { it.contains("bell pepper") })
        assertFalse(store().loadList().items.any { it.name == "bell pepper" })
        // 4 is bell pepper's ingredient id; the trailing comma keeps an id such as 40 from
        // matching.
        assertFalse(store().recipePrefs.all.values.any { (it as String).contains("\"shoppingItemId\":4,") })

        // On the recipe page: that recipe's amount comes off the list's total.
        main.findViewById<TabLayout>(2131428022).getTabAt(1)!!.select()
        await()
        val recipePage = page(main, true)
        val rowsBefore = rows(recipePage)
        // Absolute index of the first salt row after the fajita header: header index, plus one,
        // plus the offset within the rows after it. If the header is row 5 and salt is the third
        // row after it, the index is 5 + 1 + 2 = 8.
        val fajitaSalt = rowsBefore.indexOf("# Grilled Chicken Fajita Bowl") + 1 +
            rowsBefore.drop(rowsBefore.indexOf("# Grilled Chicken Fajita Bowl") + 1).indexOfFirst { it.endsWith(" salt") }
        swipeAndTapDelete(rowAt(recipePage, fajitaSalt))
        await()
        // One salt row remains, and the stored US amount falls to 0.25, the ¼ tsp of the other
        // recipe.
        assertEquals(1, rows(recipePage).count { it.endsWith(" salt") })
        assertEquals(0.25f, store().loadList().items.first { it.name == "salt" }.usQuantity.quantity1, 0.001f)
    }

    @Test
    fun theMenuDeletesTheCheckedItemsOrAll() {
        Purchases.testEntitlementActive = true
        addFromRecipe(1)
        addFromRecipe(3)
        val main = openShoppingTab()
        row(page(main, false), "[ ] 10 eggs").findViewById<View>(R.id.toggleArea).performClick()
        row(page(main, false), "[ ] 4 bell peppers").findViewById<View>(R.id.toggleArea).performClick()
        await()

        // The bought-items menu button opens a dialog with two choices.
        shadowOf(main).clickMenuItem(R.id.boughtItemButton)
        await()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(listOf("Delete checked items", "Delete all items"),
            (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() })
        // The first choice deletes the two ticked items, while the unticked onion stays.
        dialog.listView.performItemClick(null, 0, 0)
        await()
        val left = rows(page(main, false))
        assertFalse(left.toString(), left.any { it.contains("eggs") || it.contains("bell pepper") })
        assertTrue(left.contains("[ ] 1 onion"))
        assertFalse(rows(page(main, true)).any { it.contains("eggs") || it.contains("bell pepper") })
        // Their recipe entries go too, so adding the recipe again counts its eggs once.
        val sections = store().recipePrefs.all.values.joinToString()
        // All recipe JSON is joined into one string and searched for ids 1 (egg) and 4 (bell
        // pepper).
        assertFalse(sections, sections.contains("\"shoppingItemId\":1,") || sections.contains("\"shoppingItemId\":4,"))
        // Once the ticked items are gone, no tick remains stored.
        assertTrue(store().checkedPrefs.all.isEmpty())

        shadowOf(main).clickMenuItem(R.id.boughtItemButton)
        await()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The second choice deletes everything: the list and every recipe entry empty, and both
        // pages show their empty text.
        dialog.listView.performItemClick(null, 1, 1)
        await()
        assertTrue(store().loadList().items.isEmpty())
        assertTrue(store().recipePrefs.all.isEmpty())
        assertEmpty(page(main, false), "Your shopping list is empty.")
        assertEmpty(page(main, true), "No recipes in your shopping list yet.")
    }

    @Test
    fun theFloatingButtonAddsAnOwnItemWhenPaid() {
        Purchases.testEntitlementActive = true
        val main = openShoppingTab()
        assertEmpty(page(main, false), "Your shopping list is empty.")

        // An empty name adds nothing.
        main.actionButton.performClick()
        await()
        var dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is pressed with the name still blank.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await()
        assertTrue(personalItems().isEmpty())

        main.actionButton.performClick()
        await()
        dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog belongs to a PersonaItemDialog in the tabs fragment's child fragment manager.
        assertTrue(tabsFragment(main).childFragmentManager.fragments.any { it is PersonaItemDialog })
        dialog.findViewById<EditText>(R.id.personal_item_name)!!.setText("Foil")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await()
        assertEquals(setOf("Foil"), personalItems())
        // An own item shows under the My Items header on both pages.
        assertEquals(listOf("# My Items", "[ ] Foil"), rows(page(main, false)))
        assertEquals(listOf("# My Items", "[ ] Foil"), rows(page(main, true)))

        row(page(main, false), "[ ] Foil").findViewById<View>(R.id.toggleArea).performClick()
        await()
        assertEquals(listOf("# My Items", "[x] Foil"), rows(page(main, false)))
        // Deleting the ticked own item removes it from the stored set, leaving the empty page.
        swipeAndTapDelete(row(page(main, false), "[x] Foil"))
        await()
        assertTrue(personalItems().isEmpty())
        assertEmpty(page(main, false), "Your shopping list is empty.")
    }

    @Test
    fun theFloatingButtonBelongsToTheShoppingTabAndAsksAnUnpaidUserToUpgrade() {
        val main = Screens.openMain().get()
        // The button is hidden on the tab the main screen opens on.
        assertEquals(View.GONE, main.actionButton.visibility)
        Screens.selectTab(main, R.id.i_shopping)
        await()
        assertEquals(View.VISIBLE, main.actionButton.visibility)
        assertEmpty(page(main, false), "Your shopping list is empty.")
        assertEmpty(page(main, true), "No recipes in your shopping list yet.")
        main.actionButton.performClick()
        await()
        val shown = tabsFragment(main).childFragmentManager.fragments
        // Unpaid, the click shows an UpgradeDialog and no item dialog; the fragment list is the
        // failure message.
        assertTrue(shown.toString(), shown.any { it is UpgradeDialog })
        assertFalse(shown.any { it is PersonaItemDialog })
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Another tab: the button goes, and its listener with it.
        Screens.selectTab(main, R.id.i_favorites)
        assertEquals(View.GONE, main.actionButton.visibility)
        assertNull(main.actionButtonListener)
    }

    // ---- how a user gets there and what they see

    private fun store() = ShoppingListStore(app, Gson())

    /**
     * Reads the own-item set straight from the FMCShoppingList preference file, bypassing the
     * store; empty when the set is absent.
     */
    private fun personalItems() =
        app.getSharedPreferences("FMCShoppingList", 0).getStringSet("FMC_PERSONAL_ITEMS", emptySet())!!

    /** The recipe screen's add-to-shopping-list button, with every ingredient ticked. */
    private fun addFromRecipe(recipeId: Int) {
        // Opens the recipe, presses the first Button whose text contains "shopping list", then
        // finishes the recipe screen.
        val recipe = Screens.openRecipe(recipeId, false).get()
        await()
        Screens.views(recipe.window.decorView).filterIsInstance<Button>()
            .first { it.text.contains("shopping list") }.performClick()
        await()
        recipe.finish()
    }

    /** The main screen (onboarding done), then a tap on the shopping tab. */
    private fun openShoppingTab(): MainActivity {
        val main = Screens.openMain().get()
        Screens.selectTab(main, R.id.i_shopping)
        await()
        return main
    }

    private fun tabsFragment(main: MainActivity) =
        main.supportFragmentManager.fragments.first { it is MainTabsFragment }

    /**
     * Both pages are ShoppingListFragment and the recipe page is also a ShoppingRecipeFragment, so
     * byRecipe picks between them by that type.
     */
    private fun page(main: MainActivity, byRecipe: Boolean) =
        tabsFragment(main).childFragmentManager.fragments
            .first { it is ShoppingListFragment && (it is ShoppingRecipeFragment) == byRecipe } as ShoppingListFragment

    /** The rows a page shows: "# header", "[ ] item" or "[x] item" (ticked and struck through). */
    private fun rows(page: ShoppingListFragment): List<String> {
        // The list is laid out first so its rows exist; a list that is not visible counts as no
        // rows.
        val list = Screens.layOut(page.recyclerView!!)
        if (list.visibility != View.VISIBLE) return emptyList()
        // One string per adapter position, so a row's index here is its position for rowAt.
        return (0 until list.adapter!!.itemCount).map { describe(rowAt(page, it)) }
    }

    private fun describe(row: View): String {
        // A row without a checkbox is a header, and is cast to TextView to read its text.
        val box = row.findViewById<CheckBox>(R.id.checkBox) ?: return "# " + (row as TextView).text
        val title = row.findViewById<TextView>(R.id.txtTitle)
        val struck = title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0
        // Checkbox and strikethrough must agree; "[!] " marks a row where they differ, so no
        // expected string matches it.
        val mark = if (box.isChecked && struck) "[x] " else if (!box.isChecked && !struck) "[ ] " else "[!] "
        return mark + title.text
    }

    private fun rowAt(page: ShoppingListFragment, position: Int): View = Screens.rowAt(page.recyclerView!!, position)

    private fun row(page: ShoppingListFragment, shown: String): View {
        val all = rows(page)
        val at = all.indexOf(shown)
        // Fails with the whole row list when the text is absent.
        if (at < 0) fail("no row '$shown' in $all")
        return rowAt(page, at)
    }

    /** Drags the row to the left, lets go, then taps the delete area it revealed. */
    private fun swipeAndTapDelete(row: View) {
        // Every coordinate is scaled to the row's laid-out width.
        val width = row.width.toFloat()
        fun touch(action: Int, x: Float) =
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, row.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, width - 20)
        // Ten moves of width/20 each drag the finger half the row's width to the left; for a 400
        // px row, from 380 to 180.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, width - 20 - step * width / 20)
        touch(MotionEvent.ACTION_UP, width / 2)
        // A tap at width-10, near the right edge, lands on the revealed delete area.
        touch(MotionEvent.ACTION_DOWN, width - 10)
        touch(MotionEvent.ACTION_UP, width - 10)
    }

    private fun assertEmpty(page: ShoppingListFragment, text: String) {
        // Empty means the list is gone and the empty layout is shown with the given text.
        assertEquals(View.GONE, page.recyclerView!!.visibility)
        assertEquals(View.VISIBLE, page.emptyLayout!!.visibility)
        assertTrue(Screens.views(page.emptyLayout!!).any { it is TextView && it.text.toString() == text })
    }

    /**
     * Every wait in these tests goes through this one call.
     */
    private fun await() = Screens.awaitShoppingTasks()
}
