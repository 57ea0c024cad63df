/*
 * Shows one recipe, chosen by the id in the launching intent. onCreate reads the recipe from the
 * local database, hands it to a background task that saves it as recent, adds its id to a
 * seen-recipe set in shared preferences, and publishes the id as an event. It then binds the
 * recipe to the layout and fills the title, intro, steps, servings, nutrition pager, optional
 * promo blocks and image. The public View handlers change servings or units, then refresh the
 * serves text and the presenter's ingredient adapter. Ad views follow the activity's pause, resume
 * and destroy. onCreate must run first, because the handlers dereference recipe, viewModel and the
 * view fields with !!.
 */
package com.ralrilio.fitmencook.activities.recipe

import app.dispatch.MultiRoleDispatcher
import app.recipe.DataSources
import app.recipe.DisposableCallback
import app.recipe.NutritionPagerAdapter
import app.recipe.RecentRecipesSaver
import app.recipe.RecipeLinkMovementMethod
import app.recipe.data.TaggedDelegate
import app.recipe.ingredients.RecipeCallback
import app.recipe.ingredients.RecipeClickListener
import app.recipe.ingredients.RecipePresenter
import app.review.ScheduleAction
import app.ui.ActivityConsumer
import app.ui.ItemLambda

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.core.AppCallbacks

import checks.Checks

import collection.CompactSet
import io.reactivex.rxjava3.plugins.RxJavaPlugins

import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import com.google.android.gms.internal.play_billing.SharedHelpers
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.common.LogTask
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.about.AboutActivity
import com.ralrilio.fitmencook.activities.faq.FaqActivity
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.activities.settings.PreferencesActivity
import com.ralrilio.fitmencook.model.recipe.Recipe
import com.ralrilio.fitmencook.model.recipe.RecipeSummary

import compat.HtmlApi24
import compat.MenuItemAction

import app.databinding.RecipeFragmentBinding

import delivery.MainThreadObserver

import disposal.HandleUtils

import events.EventSubject

import fatal.FatalErrors

import inject.InstanceProvider

import insets.InsetsCompat

import mainthread.MainThread

import modules.ImageResources
import modules.ProviderModule

import observers.CallbackObserver
import observers.Disposable

import once.OnceHelper

import pager.NutritionPager

import app.syvavia.SyvaViaStore

import reviewing.ReviewService

import schedulers.SchedulerPool

import app.shopping.ShoppingListStore

import storage.AppDatabase
import storage.MeasurementSystem
import storage.Preferences

import tasks.CallableSource
import tasks.SubscribeTask

/**
 * Purpose
 *
 * To display recipe information as well as recipe related information such as
 * the related recipe, nutrition and serving details.
 *
 * Usage
 *
 * Launch this activity with:
 *
 * RecipeActivity.launch ( context, recipeId, isDeepLink );
 */
class RecipeActivity : BaseActivity() {

    /**
     * Built in onCreate from the loaded recipe. Its adapter is refreshed after every serving or
     * unit change, and onDestroy disposes its subscription when that subscription is not null.
     */
    @JvmField var viewModel: RecipePresenter? = null

    /**
     * Loaded once in onCreate and null until then. Every handler and menu callback reads it with
     * !!.
     */
    @JvmField var recipe: Recipe? = null

    private var recipeImage: ImageView? = null
    private var titleText: TextView? = null
    private var watchVideoButton: Button? = null
    private var unitsText: TextView? = null
    private var introText: TextView? = null
    private var servesText: TextView? = null
    private var servesCommentText: TextView? = null
    private var servesCommentContainer: View? = null
    private var stepsText: TextView? = null
    /**
     * The menu reads it to choose the heart icon, and the favourite toggle writes to it.
     */
    private var favouriteStore: ProviderModule? = null
    private var nutritionList: NutritionPager? = null
    @JvmField var topAdView: AdView? = null
    @JvmField var bottomAdView: AdView? = null
    /**
     * Parent view that both ad views are removed from in onDestroy before they are destroyed.
     */
    @JvmField var adContainer: RelativeLayout? = null
    private var ingredientsList: RecyclerView? = null
    /**
     * Subscription to measurement-system changes, opened in onCreate. onDestroy disposes it with
     * !!, so onDestroy expects onCreate to have reached that point.
     */
    private var disposable: Disposable? = null
    /**
     * Assigned in onCreate from the component provider. addToShopping loads the current list from
     * it.
     */
    var repository: ShoppingListStore? = null
    private var videoPlayer: MultiRoleDispatcher? = null

    /**
     * Order matters here: the recipe must be loaded before the background save, the seen-id
     * update, the binding and the view setup, because each of them reads it.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MobileAds.initialize(this)

        // The provided instance is cast and a null result is rejected with a NullPointerException.
        // repository is only assigned after that check passes.
        val shoppingListStore =
            (AppGraph.registry.shoppingListStoreProvider as InstanceProvider).get() as ShoppingListStore?
        if (shoppingListStore == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
        repository = shoppingListStore
        videoPlayer = MultiRoleDispatcher(this, 29)

        // The id comes from the "recipeId" extra written by launch, or -1 when the extra is
        // absent. The same DAO is used again below to look up the related recipe's title.
        val recipeDao = TaggedDelegate(AppDatabase.getInstance(this), 21)
        this.recipe = recipeDao.getRecipe(
            intent.getIntExtra("recipeId", -1),
            Preferences.getLocaleId(this)
        )

        // Hand the recipe to a task that runs on a background scheduler.
        val recentRecipesSaver = RecentRecipesSaver(recipe)
        // The saver is wrapped as a callable source. It is subscribed through a DisposableCallback
        // and scheduled on the background pool, so the save does not run on the calling thread.
        val saveSource = CallableSource(recentRecipesSaver, 1)
        val scheduler = SchedulerPool.background
        Checks.requireNonNull(scheduler, "scheduler is null")
        val saveObserver = DisposableCallback()
        try {
            // The task is set once into the observer's subscription slot before it is scheduled.
            // The handle returned by scheduleDirect then replaces the task's own handle slot.
            val task = SubscribeTask(saveObserver, saveSource)
            OnceHelper.setOnce(saveObserver.subscription, task, DisposableCallback::class.java)
            val handle = scheduler.scheduleDirect(task)
            HandleUtils.replace(task.handleSlot, handle)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // A NullPointerException is rethrown unchanged. Any other throwable first goes through
            // FatalErrors.throwIfFatal. What remains is reported to RxJavaPlugins.onError and
            // rethrown as the cause of a new NullPointerException.
            FatalErrors.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }

        // Mode 0 is Context.MODE_PRIVATE. All reads and writes below use this one preferences file
        // through a single editor.
        val sharedPreferencesHelper = getSharedPreferences("FMCSyvaVia", 0)
        val id = recipe!!.recipeId
        val edit = sharedPreferencesHelper.edit()
        val localeId = Preferences.getLocaleId(this)
        val newsFeedLoader = MultiRoleDispatcher(AppDatabase.getInstance(this), 13)
        // Kotlin's first() throws NoSuchElementException if the news feed collection is empty. The
        // first item is cast to RecipeSummary to read its id.
        val mostRecentId =
            (newsFeedLoader.getNewsFeedItems(localeId).first() as RecipeSummary).id

        // A newer news feed item resets the seen recipes.
        if (mostRecentId > sharedPreferencesHelper.getInt("MOST_RECENT_NEWS_FEED_ITEM_ID", -1)) {
            // In one SharedPreferences edit, clear() takes effect before any put, whatever the
            // call order. The id stored here and the seen set written below therefore survive the
            // clear. Example: stored -1, newest 57, so 57 > -1 clears the file and stores 57.
            edit.clear()
            edit.putInt("MOST_RECENT_NEWS_FEED_ITEM_ID", mostRecentId)
        }

        // When the key is absent, the default is an empty CompactSet. The returned set is copied
        // into a HashSet before it is changed, because a set returned by getStringSet must not be
        // modified. Example: {"4","9"} plus recipe 12 gives {"4","9","12"}, and a repeated id
        // leaves the set unchanged.
        val ids = sharedPreferencesHelper.getStringSet("SEEN_RECIPE_IDS", CompactSet(0))
        val idsToSave = HashSet(ids!!)
        idsToSave.add(id.toString())
        edit.remove("SEEN_RECIPE_IDS")
        edit.putStringSet("SEEN_RECIPE_IDS", idsToSave)
        // apply() updates the in-memory values at once and writes them to disk asynchronously.
        edit.apply()

        (AppCallbacks.getInstance().subject as EventSubject).publish(id)
        // Data binding inflates the layout and receives the recipe before the presenter exists.
        // The presenter is attached a few lines later.
        val binding = DataBindingUtil.setContentView<RecipeFragmentBinding>(this, R.layout.activity_recipe)
        binding.recipe = recipe

        // The related-recipe row is shown only when the launch was not a deep link and
        // relatedRecipeId is non-zero. Example: relatedRecipeId 0 leaves the row at its layout
        // default visibility.
        if (!intent.getBooleanExtra("isDeepLink", false)) {
            recipe!!.relatedRecipeId.takeIf { it != 0 }?.also {
                binding.constraintLayout.visibility = View.VISIBLE
                // This local recipe shadows the field, and only its title is used. A click passes
                // the related id to RecipeClickListener.
                val recipe = recipeDao.getRecipe(it, Preferences.getLocaleId(this))
                binding.textView.text = recipe.title
                binding.constraintLayout.setOnClickListener(
                    RecipeClickListener(it, 0, this)
                )
            }
        }

        // The presenter needs a non-null recipe, hence the !!. It is set on the binding right
        // after it is built.
        viewModel = RecipePresenter(this, recipe!!)
        binding.setViewModel(viewModel)

        setupToolbar()

        // findViewById may return null, so an insets listener is installed only on views that
        // exist in this layout.
        findViewById<View>(R.id.logo)?.also {
            InsetsCompat.setOnApplyWindowInsetsListener(it, ItemLambda(16))
        }

        findViewById<View>(R.id.ad_frame)?.also {
            InsetsCompat.setOnApplyWindowInsetsListener(it, ItemLambda(15))
        }

        recipeImage = findViewById(R.id.recipe_img)
        titleText = findViewById(R.id.recipe_title)
        watchVideoButton = findViewById(R.id.watch_video)
        unitsText = findViewById(R.id.measurement_system)
        introText = findViewById<TextView>(R.id.recipe_intro).also {
            it.movementMethod = RecipeLinkMovementMethod()
        }
        servesText = findViewById(R.id.servings)
        servesCommentText = findViewById(R.id.serves_comment)
        servesCommentContainer = findViewById(R.id.serves_comment_wrapper)
        stepsText = findViewById(R.id.recipe_steps)
        nutritionList = findViewById(R.id.nutrition_list)
        ingredientsList = findViewById(R.id.ingredients)
        adContainer = findViewById(R.id.ad_frame)
        topAdView = findViewById(R.id.top_ad)
        bottomAdView = findViewById(R.id.bottom_ad)
        // Nested scrolling is turned off on the ingredient list. findViewById must have found the
        // list, or the !! throws.
        ingredientsList!!.setNestedScrollingEnabled(false)

        favouriteStore = ProviderModule(this, 23)

        // TextUtils.isEmpty treats null and "" alike, so the video button appears only for a URL
        // with content.
        if (!TextUtils.isEmpty(recipe!!.getVideo().getUrl())) {
            watchVideoButton!!.visibility = View.VISIBLE
        }

        // The third block is hidden only when both the video URL and the intro are null or empty.
        if (recipe!!.getVideo().getUrl().isNullOrEmpty() && recipe!!.getIntro().isNullOrEmpty()) {
            findViewById<View>(R.id.block_three_wrapper).visibility = View.GONE
        }

        // The units label starts from the stored measurement system. switchUnits updates it later.
        updateUnitsLabel(Preferences.getMeasurementSystem(this))

        titleText!!.setText(recipe!!.getTitle())

        if (!recipe!!.getIntro().isNullOrEmpty()) {
            // Each newline becomes two "<br\>" tags before HTML parsing. Example: "a\nb" becomes
            // "a<br\><br\>b".
            val intro = recipe!!.getIntro().replace("\n", "<br\\><br\\>")
            // On API 24 and above the HtmlApi24 helper parses the text. Older versions use the
            // one-argument Html.fromHtml.
            if (Build.VERSION.SDK_INT >= 24) {
                introText!!.setText(HtmlApi24.fromHtml(intro))
            } else {
                introText!!.setText(Html.fromHtml(intro))
            }
        } else {
            introText!!.visibility = View.GONE
        }

        // Steps are converted the same way as the intro, but without an emptiness check.
        val steps = recipe!!.getSteps().replace("\n", "<br\\><br\\>")
        if (Build.VERSION.SDK_INT >= 24) {
            stepsText!!.setText(HtmlApi24.fromHtml(steps))
        } else {
            stepsText!!.setText(Html.fromHtml(steps))
        }

        // extraInfo is non-null whenever the serves comment is non-null, so an empty comment still
        // makes the container visible.
        var extraInfo: String? = null
        if (recipe!!.getServesComment() != null) {
            extraInfo = "" + recipe!!.getServesComment()
        }

        // Both flags are nullable Booleans. Below, null is treated the same as false.
        val isBookRecipe = recipe!!.getIsBookRecipe()
        val isSpiceRecipe = recipe!!.getIsSpiceRecipe()

        if (extraInfo != null) {
            servesCommentText!!.setText(extraInfo!!)
            servesCommentContainer!!.setVisibility(View.VISIBLE)
        } else {
            servesCommentText!!.setVisibility(View.GONE)
            servesCommentContainer!!.setVisibility(View.GONE)
        }

        // The nutrition pager and its label are hidden when the nutrition data is null or empty.
        // Otherwise the adapter is built from the whole recipe.
        if (recipe!!.getNutrition() == null || recipe!!.getNutrition().isEmpty()) {
            nutritionList!!.setVisibility(View.GONE)
            findViewById<View>(R.id.nutrition_label).setVisibility(View.GONE)
        } else {
            nutritionList!!.setAdapter(NutritionPagerAdapter(this, recipe!!))
        }

        if (isBookRecipe != null && isBookRecipe) {
            findViewById<View>(R.id.straight_up_reference).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.straight_up_reference).setVisibility(View.GONE)
        }

        if (isSpiceRecipe != null && isSpiceRecipe) {
            findViewById<View>(R.id.recipe_spice_container).setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.recipe_spice_container).setVisibility(View.GONE)
        }

        // The drawable id is looked up by recipe id. getDrawable throws
        // Resources.NotFoundException when the id does not resolve.
        val drawableId =
            ImageResources.getRecipeImageId(this, recipe!!.getRecipeId())

        try {
            val drawable = resources.getDrawable(drawableId)
            recipeImage!!.setImageDrawable(drawable)
        } catch (e: Resources.NotFoundException) {
            // On a missing image, a placeholder colour fills the image view and the failure is
            // written to the crash log.
            val colour = ColorDrawable(resources.getColor(R.color.recipe_image_placeholder))
            recipeImage!!.setImageDrawable(colour)
            e.printStackTrace()

            // Write the missing image to the crash report log.
            val crashApp = FirebaseApp.getInstance()
            // getInstance and checkNotDeleted precede the component lookup. An absent Crashlytics
            // component is turned into a NullPointerException.
            crashApp.checkNotDeleted()
            val crashlytics = crashApp.components.get(FirebaseCrashlytics::class.java) as FirebaseCrashlytics?
            if (crashlytics == null) {
                throw NullPointerException("FirebaseCrashlytics component is not present.")
            }
            val message = "Missing recipe image - recipe " + recipe!!.getRecipeId() + " " + e
            val core = crashlytics.core
            // The log entry's timestamp is relative to the Crashlytics core start time. Example: a
            // start at 1000 ms and now 4500 ms gives 3500. The task is queued on the controller's
            // worker rather than run inline.
            val elapsed = System.currentTimeMillis() - core.startTime
            val controller = core.controller
            controller.worker.submit(LogTask(controller, elapsed, message))
        }

        // Fills the serves text, or hides the serving controls when the recipe has no serves text.
        updateServesText()

        // The subscription returned here is kept in disposable and released in onDestroy.
        disposable = Preferences.measurementSystemChanges.observe(
            RecipeCallback(this, 1)
        )

        // dataSources is assigned here before the shopping-list source is subscribed.
        dataSources = DataSources()
        val shoppingListSource = DataSources.loadShoppingList()
        val mainThread = MainThread.scheduler()
        val onLoaded = RecipeCallback(this, 2)
        val onError = Checks.onErrorMissing
        // The source's results reach the observer through MainThreadObserver on the main-thread
        // scheduler. The error handler is Checks.onErrorMissing.
        val observer = CallbackObserver(1, onLoaded, onError)
        try {
            shoppingListSource.subscribeActual(MainThreadObserver(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // A NullPointerException passes through unchanged. Any other failure is passed to
            // SharedHelpers.subscribeFailure and its result is thrown.
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
        }
    }

    /**
     * An ad view is handled only when it is non-null: it is removed from adContainer (!!),
     * emptied, then destroyed.
     */
    override fun onDestroy() {
        topAdView?.run {
            adContainer!!.removeView(this)
            topAdView!!.removeAllViews()
            topAdView!!.destroy()
        }

        bottomAdView?.run {
            adContainer!!.removeView(this)
            bottomAdView!!.removeAllViews()
            bottomAdView!!.destroy()
        }

        // Throws if disposable was never set, which happens when onCreate did not reach the
        // measurement-system subscription.
        HandleUtils.dispose(disposable!!)
        // The ingredient count keeps updating the button while the screen lives (it comes back
        // after onStop); a null subscription is skipped.
        viewModel!!.subscription?.also { HandleUtils.dispose(it) }
        super.onDestroy()
    }

    /**
     * The heart icon reflects the stored favourite state when the menu is built. The shopping-list
     * item is updated later, when its source emits.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_recipe, menu)

        val favouriteItem = menu.findItem(R.id.menu_favourite)

        if (favouriteStore!!.isFavourite(recipe!!.getRecipeId())) {
            favouriteItem.setIcon(R.drawable.ic_heart_white)
        } else {
            favouriteItem.setIcon(R.drawable.ic_heart_outline_white)
        }

        val shoppingListItem = menu.findItem(R.id.shopping_list)

        // Update the shopping list menu item once the list has loaded.
        val shoppingListSource = DataSources.loadShoppingList()
        val mainThread = MainThread.scheduler()
        // MenuItemAction receives the shopping-list menu item. It runs on the main thread once the
        // list loads.
        val onLoaded = MenuItemAction(shoppingListItem, 11)
        val onError = Checks.onErrorMissing
        val observer = CallbackObserver(1, onLoaded, onError)
        try {
            shoppingListSource.subscribeActual(MainThreadObserver(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
        }
        // The observer is added to the activity's disposables.
        disposables.add(observer)

        return true
    }

    /**
     * Every branch this method handles returns true. Any other item id falls through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == R.id.menu_favourite) {
            Log.i("RecipeActivity", "favourite click")
            // The favourite state flips on each click, and the icon is changed to match. A review
            // is requested only when a recipe is added, never when one is removed. The recipe id
            // is published after either change.
            if (favouriteStore!!.isFavourite(recipe!!.getRecipeId())) {
                favouriteStore!!.removeFavourite(recipe!!.getRecipeId())
                item.setIcon(R.drawable.ic_heart_outline_white)
            } else {
                favouriteStore!!.addFavourite(recipe!!.getRecipeId())
                item.setIcon(R.drawable.ic_heart_white)
                requestReview(1)
            }
            (MultiRoleDispatcher.getInstance().events as EventSubject).publish(recipe!!.getRecipeId())
        } else if (item.getItemId() == R.id.menu_share) {
            // The subject is a fixed prefix plus the title. The text is the title, a blank line,
            // then the recipe's share text.
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "FitMenCook - " + recipe!!.getTitle())
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                recipe!!.getTitle() + "\n\n" + recipe!!.getShareText(this)
            )
            startActivity(Intent.createChooser(sendIntent, getString(R.string.action_share)))
        } else if (item.getItemId() == R.id.menu_about) {
            val aboutActivityIntent = Intent(this, AboutActivity::class.java)
            startActivity(aboutActivityIntent)
        } else if (item.getItemId() == R.id.menu_settings) {
            val preferencesActivityIntent = Intent(this, PreferencesActivity::class.java)
            startActivity(preferencesActivityIntent)
        } else if (item.getItemId() == R.id.menu_faq) {
            val faqActivityIntent = Intent(this, FaqActivity::class.java)
            startActivity(faqActivityIntent)
        } else if (item.getItemId() == R.id.shopping_list) {
            // Opens the main screen with the shopping-list id and a null third argument.
            MainActivity.launch(this, R.id.shopping_list, null)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Both ads are paused before super.onPause and resumed after super.onResume. A null ad view is
     * skipped.
     */
    public override fun onPause() {
        topAdView?.pause()
        bottomAdView?.pause()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        topAdView?.resume()
        bottomAdView?.resume()
    }

    /**
     * Only calls the base class.
     */
    public override fun onStop() {
        super.onStop()
    }

    /**
     * The list is loaded from repository at once. ActivityConsumer receives it when the
     * shopping-list source emits on the main thread, and errors go to RecipeCallback.
     */
    fun addToShopping(v: View?) {
        Log.i("RecipeActivity", "add to shopping")
        val shoppingList = repository!!.loadList()
        val shoppingListSource = DataSources.loadShoppingList()
        val mainThread = MainThread.scheduler()
        val onLoaded = ActivityConsumer(6, this, shoppingList)
        val onError = RecipeCallback(this, 0)
        val observer = CallbackObserver(1, onLoaded, onError)
        try {
            shoppingListSource.subscribeActual(MainThreadObserver(observer, mainThread))
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
        }
        // This observer is also added to the activity's disposables.
        disposables.add(observer)
    }

    /**
     * The recipe changes its own serving count. Then the serves text is rebuilt and every
     * ingredient row is rebound.
     */
    fun decreaseServings(v: View?) {
        recipe!!.decreaseIngredientServing()
        updateServesText()
        viewModel!!.adapter.notifyDataSetChanged()
    }

    /**
     * Opens a URL stored as a string resource with an ACTION_VIEW intent.
     */
    fun getBook(v: View?) {
        startActivity(
            Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.straight_up_recipes_url)))
        )
    }

    fun getSpices(v: View?) {
        startActivity(
            Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.recipe_spice_url)))
        )
    }

    /**
     * Mirror of decreaseServings: it raises the count and refreshes the text and the rows in the
     * same order.
     */
    fun increaseServings(v: View?) {
        recipe!!.increaseIngredientServing()
        updateServesText()
        viewModel!!.adapter.notifyDataSetChanged()
    }

    /**
     * Tries the URL with the target package set first. If no activity handles it, the same URL is
     * sent again without a package, so any handler can open it.
     */
    fun openInstagram(v: View?) {
        val uri = Uri.parse(getString(R.string.instagram_url))
        val likeIng = Intent("android.intent.action.VIEW", uri)
        likeIng.setPackage("com.instagram.android")

        try {
            startActivity(likeIng)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.instagram_url)))
            )
        }
    }

    /**
     * Only a null web URL falls back to openInstagram. An empty string is still parsed and sent as
     * ACTION_VIEW.
     */
    fun openRecipeURL(v: View?) {
        if (recipe!!.getWebUrl() != null) {
            startActivity(
                Intent("android.intent.action.VIEW", Uri.parse(recipe!!.getWebUrl()))
            )
        } else {
            openInstagram(v)
        }
    }

    fun switchUnits(v: View?) {
        // Ordinal 0 stores the metric value and publishes METRIC. Ordinal 1 stores the US value
        // and publishes US. Any other ordinal writes nothing, though the label and the adapter are
        // still refreshed.
        when (Preferences.getMeasurementSystem(this)!!.ordinal) {
            0 -> {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(getString(R.string.system_preference_key), getString(R.string.system_metric_value))
                    .apply()
                Preferences.measurementSystemChanges.publish(MeasurementSystem.METRIC)
            }
            1 -> {
                PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(getString(R.string.system_preference_key), getString(R.string.system_us_value))
                    .apply()
                Preferences.measurementSystemChanges.publish(MeasurementSystem.US)
            }
        }

        // apply() updates the in-memory preferences at once, so this read already sees the value
        // just written.
        updateUnitsLabel(Preferences.getMeasurementSystem(this))
        viewModel!!.adapter.notifyDataSetChanged()
    }

    /**
     * The video starts at its stored start position with its URL. The second and fourth arguments
     * are passed as -1 and null.
     */
    fun watchVideo(v: View?) {
        val recipeVideo = recipe!!.getVideo()
        videoPlayer!!.playVideo(
            recipeVideo.getStart(), -1, recipeVideo.getUrl(), null
        )
    }

    /**
     * Ordinal 0 shows the metric label and ordinal 1 the US label. Any other ordinal leaves the
     * current text unchanged.
     */
    fun updateUnitsLabel(system: units.MeasurementSystem) {
        when (system.ordinal()) {
            0 -> unitsText!!.setText(resources.getString(R.string.units_metric_label))
            1 -> unitsText!!.setText(resources.getString(R.string.units_us_label))
        }
    }

    /**
     * getServes builds the text from the recipe and two string resources. A null or empty result
     * hides the plus, minus and servings views, and nothing here shows them again.
     */
    private fun updateServesText() {
        val servesText = recipe!!.getServes(
            getString(R.string.serves),
            getString(R.string.serving)
        )

        if (servesText == null || servesText.isEmpty()) {
            findViewById<View>(R.id.black_plus).setVisibility(View.GONE)
            findViewById<View>(R.id.black_minus).setVisibility(View.GONE)
            findViewById<View>(R.id.servings).setVisibility(View.GONE)
        } else {
            this.servesText!!.setText(servesText)
        }
    }

    /**
     * A review session is built from a ProviderModule and a SyvaViaStore backed by the
     * "pref.fitmencook" preferences. The review flow starts only when shouldRequestReview(time)
     * returns true.
     */
    private fun requestReview(time: Int) {
        var reviewHelper = ProviderModule(this, 23)
        var syvaViaStore = SyvaViaStore(getSharedPreferences("pref.fitmencook", 0))
        val session = ProviderModule(
            14, reviewHelper, syvaViaStore
        )

        if (session.shouldRequestReview(time)) {
            val appContext = applicationContext
            // The application context is preferred, and the activity is used when it is null.
            // ScheduleAction handles the flow's completion.
            val context: Context = appContext ?: this
            val reviewManager = CombinedFactory(ReviewService(context))
            reviewManager.requestReviewFlow().addOnCompleteListener(
                ScheduleAction(this, reviewManager, session, 1)
            )
        }
    }

    companion object {
        /**
         * Writes both extras that onCreate reads. isDeepLink true stops the related-recipe row
         * from being shown.
         */
        @JvmStatic
        fun launch(context: Context, recipeId: Int, isDeepLink: Boolean) {
            val recipeActivityIntent = Intent(context, RecipeActivity::class.java).apply {
                putExtra("recipeId", recipeId)
                putExtra("isDeepLink", isDeepLink)
            }

            context.startActivity(recipeActivityIntent)
        }
    }
}
