package com.ralrilio.fitmencook.activities.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.view.menu.MenuBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.AppCallbacks
import app.databinding.MainActivityBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.activities.search.SearchActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import listeners.RecipeClickListener
import main.MainViewModel

/**
 * The main screen: toolbar, the drawer with the tag list, the bottom tabs (tags, shopping,
 * favourites, store, upgraded) over one content frame, and the floating button the shopping tab
 * uses. A tab tap goes through AppCallbacks, which picks the tab's fragment and hands it to
 * showFragment.
 */
class MainActivity : BaseActivity(), BottomNavigationView.OnNavigationItemSelectedListener, RecipeClickListener {

    lateinit var binding: MainActivityBinding

    /** Covers the content; every tab switch hides it. */
    lateinit var navigationOverlay: View

    /** The floating button; hidden until a tab (shopping) shows it and sets its listener. */
    lateinit var actionButton: FloatingActionButton

    /** What a tap on the floating button does (set by the tab that shows the button). */
    var actionButtonListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = MainViewModel(this)
        binding.executePendingBindings()
        navigationOverlay = findViewById(R.id.navigation_overlay)
        actionButton = binding.addButton
        actionButton.setOnClickListener { view -> actionButtonListener?.onClick(view) }

        setupToolbar()
        val drawerToggle = ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.toolbar, R.string.drawer_open, R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()
        val topView = if (binding.toolbar.parent is AppBarLayout) binding.toolbar.parent as View else binding.toolbar
        applyInsetsListener(topView, true, false, false)

        // The bar hides while the content scrolls up and comes back when it scrolls down.
        (binding.bottomNavigation.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            BottomNavigationViewBehavior()
        binding.bottomNavigation.inflateMenu(R.menu.main_navigation)
        binding.bottomNavigation.setOnNavigationItemSelectedListener(this)
        // A restored screen shows its selected tab again; a new one the tab it was opened at.
        binding.bottomNavigation.selectedItemId =
            savedInstanceState?.getInt(EXTRA_TAB) ?: intent.getIntExtra(EXTRA_TAB, R.id.i_tags)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_TAB, binding.bottomNavigation.selectedItemId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        binding.bottomNavigation.selectedItemId = intent.getIntExtra(EXTRA_TAB, R.id.i_tags)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        AppCallbacks(this, 0).onMenuItemSelected(binding.bottomNavigation.menu as MenuBuilder, item)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_options, menu)
        return true
    }

    /** Search: all recipes, or the favourites while the favourites tab is shown. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            startActivity(
                Intent(this, SearchActivity::class.java).putExtra(
                    "KEY_IS_FAVORITES_SEARCH", binding.bottomNavigation.selectedItemId == R.id.i_favorites
                )
            )
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /** A recipe tapped in a tab's list (favourites) opens the recipe screen. */
    override fun onRecipeClick(section: RecipeSection) {
        RecipeActivity.launch(this, section.position, false)
    }

    /**
     * Shows a tab's fragment: args = [fragment, tag]. A null fragment (an unknown tab) changes
     * nothing. The tab bar and the floating button belong to the shopping tab, which shows them
     * again when it starts.
     */
    fun showFragment(args: Array<Any?>) {
        val fragment = args[0] as Fragment? ?: return
        val tag = args[1] as String?
        actionButton.visibility = View.GONE
        actionButtonListener = null
        supportFragmentManager.beginTransaction()
            .replace(binding.contentFrame.id, fragment, tag)
            .commit()
    }

    companion object {
        /** The extra holding the bottom tab to open at. */
        const val EXTRA_TAB = "tab"

        /**
         * Opens the main screen at the given tab (the recipe screen's shopping list item opens the
         * shopping tab), bringing back the one already running.
         */
        @JvmStatic
        fun launch(context: Context, itemId: Int, extras: Bundle?) {
            val tab = if (itemId == R.id.shopping_list) R.id.i_shopping else itemId
            val intent = Intent(context, MainActivity::class.java)
                .putExtra(EXTRA_TAB, tab)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            extras?.let { intent.putExtras(it) }
            context.startActivity(intent)
        }
    }
}
