/*
 * Shows the recipes that share a tag in a two-column card grid, under a row of up to five
 * checkable tag chips that narrow the list. start packs the tag into the intent. onCreate first
 * runs initViews, which calls the base onCreate and wires the views, adapter, banner and event
 * subscription. onCreate then unwraps the tag, applies window insets, observes the view model's
 * recipes and tags through TagRecipesCallback, and asks the view model to reload for the saved
 * category. updateChips rebuilds the chip row from tagList, and refreshTitle recomputes the
 * adapter's filtered list and the title from the checked chips.
 */
package com.ralrilio.fitmencook.activities.recipes

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.AsyncTask
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.Display
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListScreenBinding
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.internal.ProviderFactory
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.activities.search.SearchActivity
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import com.ralrilio.fitmencook.model.recipe.RecipeTag
import data.AppDatabase
import data.Preferences
import di.BindingFactory
import di.ContextModule
import app.di.MemoizedProvider
import di.ModuleFactory
import di.RecipesComponent
import di.RepositoryFactory
import dialogs.FilterDialog
import app.dispatch.MultiRoleDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import listeners.RecipeClickListener
import parcel.ParcelWrapper
import app.recipe.ColumnSpacingDecoration
import app.recipe.DataSources
import recipes.RecipesViewModel
import rx.ConsumerAdapter
import app.tags.TagRecipesAdapter
import app.recipe.ui.FunctionObserver
import app.recipe.ui.TagChipCheckListener
import app.recipe.ui.TagChipClickListener
import app.recipe.ui.TagRecipesCallback
import ui.TagRecipesListener
import ui.TagRecipesRunnable
import util.ColorHelper

class TagRecipesActivityHelper : BaseActivity(), RecipeClickListener {

    companion object {
        const val initialPosition: Int = 0

        @JvmStatic
        fun start(context: Context, tag: RecipeTag) {
            // The tag goes under the key "tag", which onCreate checks and unwraps; without that
            // extra, onCreate finishes the screen at once.
            val intent = Intent(context, TagRecipesActivityHelper::class.java).apply {
                putExtra("tag", ParcelWrapper.wrap(tag, RecipeIngredient::class.java))
            }
            context.startActivity(intent)
        }

        /** The recipes of a tag tapped on the recipe screen. */
        @JvmStatic
        fun startWithIngredient(context: Context, tag: RecipeIngredient) {
            start(context, tag)
        }
    }

    lateinit var binding: ListScreenBinding
    lateinit var viewModel: RecipesViewModel
    @JvmField
    var adView: AdView? = null
    lateinit var adapter: TagRecipesAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var chipGroup: ChipGroup
    lateinit var filterButton: View
    lateinit var adContainer: FrameLayout
    /**
     * Source for the chip row; it must be assigned before updateChips runs, because reading an
     * unset lateinit throws.
     */
    lateinit var tagList: ArrayList<RecipeTag>
    @JvmField
    var selectedTags: List<Int>? = null
    lateinit var tag: RecipeIngredient
    @JvmField
    var subscription: Disposable? = null
    @JvmField
    var isFiltering: Boolean = false
    @JvmField
    var isLoaded: Boolean = false

    /** Set when the paid check answers: filtering by several tags needs the upgrade. */
    @JvmField
    var upgradePurchased: Boolean = false

    /** Lets the chip of the screen's own tag be checked once without the upgrade. */
    @JvmField
    var initialTagSelected: Boolean = false

    /** Every recipe of the language, as loaded (RecipeSection). */
    var allRecipes: List<*> = ArrayList<RecipeSection>()

    /** The cover over the chips that takes unpaid users to the upgrade prompt. */
    val overlay: View
        get() = filterButton

    /** Builds the chips with these tag ids checked. */
    fun selectTags(selectedTags: ArrayList<Int>) {
        updateChips(selectedTags)
    }

    /** A chip was checked or unchecked: the list and title follow. */
    fun onTagsChanged() {
        refreshTitle()
    }

    /**
     * Opens the filter dialog directly, with no check of upgradePurchased here.
     */
    fun showUpgrade() {
        showFilterDialog()
    }

    override fun onRecipeClick(clicked: RecipeSection?) {
        // Opens the recipe screen by the clicked recipe's position; a null recipe throws at the
        // !!.
        RecipeActivity.launch(this, clicked!!.position, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 999 that carries data is handled. A missing
        // KEY_FILTERED_ITEMS list becomes an empty one, which rebuilds the chips with none checked
        // and so shows every recipe.
        if (resultCode == RESULT_OK && requestCode == 999 && data != null) {
            val selectedTags: ArrayList<Int>? = data.getIntegerArrayListExtra("KEY_FILTERED_ITEMS")
            updateChips(selectedTags ?: ArrayList())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come first: initViews is where the base onCreate runs and where binding, chipGroup,
        // filterButton and adapter are set, and the rest of this method uses all of them.
        initViews(savedInstanceState)

        // A launch with no tag extra, or with a null one, closes the screen.
        if (intent.hasExtra("tag") && intent.getParcelableExtra<Parcelable>("tag") != null) {
            val database = AppDatabase.getInstance(this)
            viewModel = RecipesViewModel(database)

            tag = ParcelWrapper.unwrap(intent.getParcelableExtra<Parcelable>("tag"))

            title = "${tag.quantity} Recipes "

            setupToolbar()

            // When the toolbar sits inside an AppBarLayout, the insets listener goes on the bar
            // itself; otherwise it goes on the toolbar.
            val topView: View = if (binding.toolbar.parent is AppBarLayout) {
                binding.toolbar.parent as View
            } else {
                binding.toolbar
            }
            BaseActivity.applyInsetsListener(topView, true, false, false)

            // The first ConstraintLayout inside the content root gets the bottom and side insets
            val rootView: View? = (binding.root as ViewGroup).children.firstOrNull { it is ConstraintLayout }
            rootView?.let {
                BaseActivity.applyInsetsListener(it, false, true, true)
            }

            helper = DataSources()

            // Subscribes on the io scheduler and delivers to TagRecipesCallback on the main
            // thread; it is added to disposables so that onDestroy cancels it.
            val loading = DataSources.falseSource()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ConsumerAdapter(TagRecipesCallback(this, 0), 15))
            disposables.add(loading)

            // Both observers are tied to this activity's lifecycle and are registered before
            // reloadRecipes is called below.
            viewModel.recipes
                    .observe(this, FunctionObserver(TagRecipesCallback(this, 2)))

            viewModel.tags
                    .observe(this, FunctionObserver(TagRecipesCallback(this, 1)))

            val sharedPreferences: SharedPreferences = getSharedPreferences("pref.fitmencook", Context.MODE_PRIVATE)
            val category = Preferences.getCategory(this)

            viewModel.reloadRecipes(category)

            // The view here is the same one that overlay returns.
            filterButton.setOnClickListener(TagChipClickListener(this, 0))
        } else {
            finish()
        }
    }

    fun updateChips(selectedTags: ArrayList<Int>) {
        // Selected tags come first, capped at five, and unselected ones fill the remaining slots.
        // With 8 tags of which 2 are selected, the row is those 2 chips plus the first 3
        // unselected ones; with 7 selected, only the first 5 selected ones show.
        val chips = tagList.asSequence()
                .filter { selectedTags.contains(it.tagId) }
                .distinct()
                .take(5)
                .toMutableList()

        chips.addAll(tagList.asSequence()
                .filter { !selectedTags.contains(it.tagId) }
                .distinct()
                .take(5 - chips.size)
                .toList())

        with(chipGroup, {
            removeAllViews()

            chips.forEach {
                val chip: Chip = Chip(this@TagRecipesActivityHelper, null).apply {
                    text = it.name
                    // The tag id is stored as the view tag, and refreshTitle reads it back as an
                    // Int.
                    tag = it.tagId
                    isCheckable = true
                    isCloseIconVisible = false
                    setOnCheckedChangeListener(TagChipCheckListener(this@TagRecipesActivityHelper, this, it))
                    // With nothing selected, this resets the list to all recipes while the row is
                    // being built, once per chip.
                    if (selectedTags.isEmpty()) {
                        this@TagRecipesActivityHelper.refreshTitle()
                    }
                }
                addView(chip)
                // The check listener is attached before this line, so setting a chip to checked
                // fires that listener.
                chip.isChecked = selectedTags.contains(it.tagId)
            }

            // The trailing view-more chip is not checkable and has no view tag; refreshTitle casts
            // only the tags of checked chips, so this chip never reaches that cast.
            val buttonChip: Chip = Chip(this@TagRecipesActivityHelper, null).apply {
                text = getString(R.string.view_more)
                chipBackgroundColor = ColorStateList.valueOf(ColorHelper.getColor(this@TagRecipesActivityHelper, R.color.mPurple))
                isCloseIconVisible = false
                setOnClickListener(TagChipClickListener(this@TagRecipesActivityHelper, 1))
            }
            addView(buttonChip)

        })

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = getMenuInflater()
        inflater.inflate(R.menu.simple_menu, menu)
        return true
    }

    override fun onDestroy() {
        // releaseResources holds the only call to the base onDestroy, so it must stay here;
        // disposables.clear then cancels the loading subscription made in onCreate.
        releaseResources()
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        // Search opens with the current tag, and any other item falls through to the base
        // handling.
        if (item.getItemId() == R.id.action_search) {
            Intent(this, SearchActivity::class.java).run {
                putExtra("tag", ParcelWrapper.wrap(tag))
                startActivity(this)
            }
            handled = true
        }
        return handled || super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        // The banner pauses before the base onPause runs and resumes after the base onResume runs.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onSupportNavigateUp(): Boolean {
        // An IllegalStateException from onBackPressed is printed, and the navigation is reported
        // as not handled.
        return try {
            onBackPressed()
            true
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
            false
        }
    }

    fun loadAd() {
        // The npa extra is "0" only for personalized consent; any other status, including unknown,
        // sends "1".
        val extras: Bundle = if (ConsentInformation.getInstance(this)
                        .consentStatus == ConsentStatus.PERSONALIZED) {
            Bundle().apply {
                putString("npa", "0")
            }
        } else {
            Bundle().apply {
                putString("npa", "1")
            }
        }
        val request: AdRequest = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
        val display: Display = windowManager.getDefaultDisplay()
        val outMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels: Float = outMetrics.widthPixels.toFloat()
        val density: Float = outMetrics.density
        // Pixel width divided by density gives the width in dp for the adaptive banner: 1080 px at
        // density 2.625 gives 411.
        val adWidth: Int = (widthPixels / density).toInt()
        val size: AdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        // adView is created in initViews, so this method must not run before that.
        adView!!.setAdSize(size)
        adView!!.loadAd(request)
    }

    fun initViews(savedInstanceState: Bundle?) {
        // The base onCreate is called here rather than from onCreate, so this must be the first
        // thing onCreate does.
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recipes)

        // Builds the component graph; the instance itself is not kept
        val recipesModule = AppGraph.registry
        val contextModule = ContextModule(14)
        val firstModuleFactory = ModuleFactory(recipesModule, 1)
        val secondModuleFactory = ModuleFactory(recipesModule, 0)
        val contextProvider = ProviderFactory(contextModule, 3)
        val moduleProvider = ProviderFactory(recipesModule, 2)
        val moduleBinding = BindingFactory(recipesModule, 3)
        val repositoryFactory = RepositoryFactory(firstModuleFactory, secondModuleFactory, contextProvider, moduleProvider, moduleBinding, 4)
        val contextBinding = BindingFactory(contextModule, 4)
        val combinedFactory = CombinedFactory(10, contextBinding, moduleBinding)
        RecipesComponent(MemoizedProvider(repositoryFactory), MemoizedProvider(combinedFactory))

        recyclerView = findViewById(R.id.card_list)
        chipGroup = findViewById(R.id.chipGroup)
        filterButton = findViewById(R.id.view_more)

        // A two-column grid with a small-margin spacing decoration.
        recyclerView.setHasFixedSize(true)
        val layoutManager: GridLayoutManager = GridLayoutManager(this, 2)
        val spacer: ColumnSpacingDecoration = ColumnSpacingDecoration(getResources().getDimensionPixelSize(R.dimen.card_margin_small))
        recyclerView.addItemDecoration(spacer)
        recyclerView.setLayoutManager(layoutManager)

        adapter = TagRecipesAdapter(this, this, TagRecipesListener(this))
        recyclerView.setAdapter(adapter)

        // Load admob
        adContainer = findViewById(R.id.ad_container)
        // The container is emptied first, so it holds only this one banner.
        adView = AdView(this)
        adView?.run {
            setAdUnitId(getString(R.string.banner_ad_unit_id))
            adContainer.removeAllViews()
            adContainer.addView(this)
        }

        helper = DataSources().also {
            // The runnable runs on AsyncTask's shared background executor and receives the new
            // DataSources.
            AsyncTask.execute(TagRecipesRunnable(this, it))
        }

        // Kept in subscription so that releaseResources can dispose it.
        subscription = MultiRoleDispatcher.getInstance().events.subscribe(TagRecipesListener(this))

        // Posted to the container, so it runs later on the main thread instead of during onCreate.
        adContainer.post(TagRecipesRunnable(this))
    }

    fun releaseResources() {
        adView?.run {
            removeAllViews()
            destroy()
        }

        subscription?.let {
            // Disposed only while it is still live; the base onDestroy is called here rather than
            // in onDestroy.
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        super.onDestroy()
    }

    fun showFilterDialog() {
        // The mode is a static field, set before the dialog is created; the dialog is added under
        // its class's simple name.
        FilterDialog.mode = 8
        FilterDialog().show(supportFragmentManager, FilterDialog::class.java.getSimpleName())
    }

    fun refreshTitle() {
        val checkedTags: List<Int> = with(chipGroup, {
            // Ids of the checked chips, in row order.
            children.filter { (it as Chip).isChecked }
                    .map { it.tag as Int }
                    .toList()
        })

        with(adapter, {
            // With no chip checked, every item comes back. Otherwise a recipe stays if any of its
            // tags is checked: with 3 and 7 checked, a recipe tagged 7 and 9 stays, one tagged 4
            // goes, and one with null tags goes because its comparison with true fails.
            when (checkedTags.isEmpty()) {
                true -> {
                    filtered.clear()
                    filtered.addAll(items)
                }

                false -> {
                    val matching = items.asSequence()
                            .filter { recipe -> recipe.tags?.any { it.tagId in checkedTags } == true }
                            .toList()
                    filtered.clear()
                    filtered.addAll(matching)
                }
            }
            notifyDataSetChanged()
        })
        // The title counts what is shown: if 12 of 40 recipes match, it reads "12 Recipes ".
        title = "${adapter.filtered.size} Recipes "
    }

}
