/*
 * Shows a card screen with a collapsing toolbar, a two-column recipe grid and a banner ad, for a
 * card id that each subclass supplies through getCardId. onCreate builds the view-model factory,
 * the recycler and adapter and the ad view, then starts a background task with fresh data sources
 * and subscribes to the dispatcher's event bus. For card ids 1 to 8 it loads the matching news
 * feed row into a CardViewModel and observes it. The ad view follows the pause, resume and destroy
 * callbacks, and onDestroy releases the event subscription made in onCreate. loadBannerAd sizes
 * and requests the banner and needs the ad view that onCreate creates.
 */
package app.recipe.ui

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.SwitchCallback
import app.databinding.CollapsingRecyclerBinding
import app.dispatch.MultiRoleDispatcher
import app.di.MemoizedProvider
import app.di.binding.BindingFactory
import app.di.graph.GraphFactory
import app.di.module.ModuleFactory
import app.di.source.SourceFactory
import app.di.viewmodel.ViewModelFactory
import app.recipe.DataSources
import app.recipe.ColumnSpacingDecoration
import app.tags.TagRecipesAdapter
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.internal.ads.zzbzt
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.internal.measurement.AppGraph
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.ralrilio.fitmencook.R
import disposal.HandleUtils
import observers.LambdaObserver
import subjects.EventBus
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import com.ralrilio.fitmencook.model.recipe.RecipeSummary
import youtube.RecipeClickListener

abstract class AbstractCardActivity : BaseActivity(), youtube.RecipeClickListener {

    /**
     * Final, so every card screen handles a recipe click the same way: RecipeActivity opens at the
     * clicked section's position.
     */
    final override fun onRecipeClick(item: RecipeSection) {
        RecipeActivity.launch(this, item.position, false)
    }

    lateinit var binding: CollapsingRecyclerBinding

    lateinit var viewModelFactory: ViewModelFactory
    var cardNavigator: MultiRoleDispatcher? = null
    lateinit var adapter: TagRecipesAdapter
    var disposable: LambdaObserver? = null

    var cardImageResId: Int = 0

    lateinit var overlayView: ViewGroup
    lateinit var cardImage: ImageView
    var recyclerView: RecyclerView? = null
    var adContainer: FrameLayout? = null
    var adView: AdView? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The content view must be set first, because every findViewById call below looks inside
        // this inflated layout.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_newscard
        )

        // Holds -1 when the intent carries no such extra.
        cardImageResId = intent.getIntExtra("card_image_res_id", -1)

        val root = AppGraph.registry
        val module = ModuleFactory(14)
        val firstSource = SourceFactory(root, 1)
        val secondSource = SourceFactory(root, 0)
        val moduleBinding = com.google.gson.internal.e(module, 3)
        val rootBinding = com.google.gson.internal.e(root, 2)
        val rootFactory = BindingFactory(root, 3)
        val graph = GraphFactory(firstSource, secondSource, moduleBinding, rootBinding, rootFactory, 4)
        val moduleFactory = BindingFactory(module, 4)
        val secondGraph = CombinedFactory(10, moduleFactory, rootFactory)
        // Each graph is wrapped in a MemoizedProvider before it goes to the factory, which
        // ViewModelProvider uses below to create CardViewModel.
        viewModelFactory = ViewModelFactory(
            MemoizedProvider(graph),
            MemoizedProvider(secondGraph)
        )
        cardNavigator =
            MultiRoleDispatcher(this, 29)

        overlayView = findViewById(R.id.viewBackdrop)
        cardImage = findViewById(R.id.cardImage)

        recyclerView = findViewById(R.id.rvRecipes)
        recyclerView!!.setHasFixedSize(true)
        // Two columns, with the gap between them taken from the card_section_divider dimension.
        val layoutManager = GridLayoutManager(this, 2)
        recyclerView!!.addItemDecoration(ColumnSpacingDecoration(resources.getDimensionPixelSize(R.dimen.card_section_divider)))
        recyclerView!!.layoutManager = layoutManager
        adapter = TagRecipesAdapter(
            this, this
        )
        recyclerView!!.adapter = adapter

        adContainer = findViewById(R.id.adContainer)


        adView = AdView(this)

        adView!!.setAdUnitId(getString(R.string.ad_banner_card))

        // Clearing the container first leaves the new AdView as its only child.
        adContainer!!.removeAllViews()
        adContainer!!.addView(adView)

        val sources = DataSources()
        // The activity and the background task are given the same DataSources instance.
        dataSources = sources
        AsyncTask.execute(CardActivityTask(this, sources))

        // The subscription is kept so that onDestroy can dispose it.
        disposable =
            (MultiRoleDispatcher.getInstance().events as EventBus).subscribeNext(CardActivityListener(this))

        setupToolbar()

        val tf = ResourcesCompat.getFont(
            this,
            R.font.montserrat_bold

        )

        val collapsingToolbar =
            findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
        // The same bold font is used whether the toolbar title is expanded or collapsed.
        collapsingToolbar.setExpandedTitleTypeface(tf)
        collapsingToolbar.setCollapsedTitleTypeface(tf)

        ViewCompat.setOnApplyWindowInsetsListener(recyclerView!!, CardActivityListener(this))

        if (adContainer != null) {
            ViewCompat.setOnApplyWindowInsetsListener(adContainer!!, SwitchCallback(17))
        }

        // Cards that are backed by a news feed item with the same id
        val cardId = getCardId()
        // Only ids in this list get a card. For example, if getCardId returns 9, nothing matches
        // and no card is observed. After the first match the loop breaks.
        for (id in intArrayOf(1, 2, 3, 5, 4, 6, 7, 8)) {
            if (cardId == id) {
                val liveData =
                    ViewModelProvider(
                        this,
                        viewModelFactory
                    ).get(
                        CardViewModel::class.java
                    ) as CardViewModel
                // A ViewModel from ViewModelProvider outlives configuration changes, so the
                // database query runs only while the view model has no card yet. A recreated
                // activity reuses the stored LiveData.
                if (liveData.card == null) {
                    val dbManager =
                        liveData.repository
                    val dbCardItems = MutableLiveData<RecipeSummary?>()
                    val storedItems =
                        dbManager.database.query(
                            "SELECT newsFeedItemId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly FROM newsFeedItems WHERE languageId=? and newsFeedItemId = ? ORDER BY sortOrder",
                            arrayOf(
                                liveData.languageId.toString(),
                                id.toString()
                            )
                        )
                    // With no row for this language and id, the LiveData holds null; otherwise it
                    // holds the first row in sortOrder.
                    dbCardItems.value = if (storedItems.isEmpty()) null else storedItems[0] as RecipeSummary
                    liveData.card = dbCardItems
                }
                // The observer is bound to this activity's lifecycle, so it gets no updates after
                // the activity is destroyed.
                liveData.card!!.observe(this, RecipeObserver(this, 0))

                break
            }
        }

        // Posting to the container queues the task on the main thread, so it runs after onCreate
        // returns, not during it.
        adContainer!!.post(CardActivityTask(this))
    }

    abstract fun getCardId(): Int

    final override fun onDestroy() {
        // The ad is torn down before super.onDestroy runs.
        if (adView != null) {
            adView!!.removeAllViews()
            adView!!.destroy()
        }

        // Only a subscription that is still live gets disposed.
        if (disposable != null && !disposable!!.isDisposed) {
            HandleUtils.dispose(disposable!!)
        }

        super.onDestroy()
    }

    final override fun onPause() {
        if (adView != null) {
            adView!!.pause()
        }

        super.onPause()
    }

    final override fun onResume() {
        super.onResume()
        if (adView != null) {
            adView!!.resume()
        }
    }

    /**
     * Returns true only if onBackPressed finishes without an IllegalStateException; a caught
     * exception leaves the result false.
     */
    final override fun onSupportNavigateUp(): Boolean {
        var result = false
        try {
            onBackPressed()
            result = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return result
    }

    fun loadBannerAd() {
        val consentInformation: ConsentInformation = ConsentInformation.getInstance(this)
        // "npa" = "1" requests non-personalized ads
        var npa = "1"
        // Only PERSONALIZED consent switches to "0"; every other status, unknown included, keeps
        // "1".
        if (consentInformation.getConsentStatus() === ConsentStatus.PERSONALIZED) {
            npa = "0"
        }
        val extras = Bundle()
        extras.putString("npa", npa)
        val adBuilder = MultiRoleDispatcher(2)
        adBuilder.addAdMobExtras(extras)
        val adRequest = AdRequest(adBuilder)



        val display: Display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels
        // Converts pixels to density-independent width. For example, 1080 px at density 2.75 gives
        // 392.7, which truncates to 392.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize: AdSize = zzbzt.zzc(this, adWidth, 50, 0)
        adSize.anchoredAdaptive = true
        // adView is created in onCreate, so this method must not run before onCreate.
        adView!!.setAdSize(adSize)

        adView!!.loadAd(adRequest)
    }
}
