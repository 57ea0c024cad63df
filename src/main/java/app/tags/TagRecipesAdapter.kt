/*
 * Shows recipe sections as RecyclerView rows, each with up to five tag icons, a title, a
 * thumbnail, a favorite button and an expanded overlay. Rows come from a filtered list kept
 * alongside the full list; setItems and addRecipes fill both and redraw everything. Each
 * constructor subscribes to an app-wide event bus, so that an incoming recipe id collapses that
 * recipe's row through resetRecipeState. Binding attaches a FavoriteClickListener, which reads
 * favorites and helper back from this adapter, and a row click dispatcher.
 */
package app.tags

import rx.ConsumerAdapter
import androidx.recyclerview.widget.RecyclerView
import recycler.TypedHolder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.ui.clicks.ViewClickDispatcher
import com.ralrilio.fitmencook.FitMenCookApplication
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import app.core.AppCallbacks
import helpers.ProviderModule
import helpers.ResourceHelper
import subjects.EventSource
import listeners.RecipeClickListener
import imageloading.Glide
import imageloading.GlideRequestBuilder
import imageloading.GlideRequestManager
import org.apmem.tools.layouts.FlowLayout
import reviews.ReviewHelper
import subjects.EventBus

@Suppress("ForbiddenVoid")
class TagRecipesAdapter : RecyclerView.Adapter<TypedHolder> {

    /**
     * Rows are read from filter: getItemCount() reports its size and onBindViewHolder() indexes it.
     * recipes receives the same sections in the same order.
     */
    private val filter = ArrayList<RecipeSection>()
    /**
     * Kept in step with filter by setItems and addRecipes; here only the items getter reads it.
     */
    private val recipes = ArrayList<RecipeSection>()
    val onClickListener: RecipeClickListener
    private val inflater: LayoutInflater
    private val context: Context
    /**
     * Shared with every FavoriteClickListener made during binding, so toggles and rebinds read the
     * same favorite state.
     */
    val favorites: ProviderModule
    /**
     * Stays null when the plain Context constructor is used, so favorites added from those rows
     * never run the review check.
     */
    var helper: ReviewHelper? = null

    /** The rows shown: the sections that pass the current tag filter. */
    val filtered: ArrayList<RecipeSection>
        get() = filter

    /** Every section the adapter holds, filtered or not. */
    val items: ArrayList<RecipeSection>
        get() = recipes

    /**
     * The activity helper serves as both context and click listener, and the event subscription
     * goes into its disposables. The cast to EventBus throws if the app target is any other type.
     */
    constructor(context: TagRecipesActivityHelper, onClickListener: TagRecipesActivityHelper, helper: ReviewHelper?) : super() {
        this.onClickListener = onClickListener
        inflater = LayoutInflater.from(context)
        this.context = context
        favorites = ProviderModule(context, 23)
        val z: EventSource = AppCallbacks.getInstance().target as EventBus
        context.disposables.add(z.subscribeNext(ConsumerAdapter(RecipeIdObserver(this, 0), 6)))
        this.helper = helper
    }

    /**
     * The event subscription is added to disposables only when the context is a BaseActivity.
     */
    constructor(context: Context, onClickListener: RecipeClickListener) : super() {
        this.onClickListener = onClickListener
        inflater = LayoutInflater.from(context)
        this.context = context
        favorites = ProviderModule(context, 23)
        val z: EventSource = AppCallbacks.getInstance().target as EventBus
        (context as? BaseActivity)?.disposables?.add(z.subscribeNext(ConsumerAdapter(RecipeIdObserver(this, 1), 5)))
    }

    /**
     * Counts the filtered rows, not every held section.
     */
    override fun getItemCount(): Int {
        return filter.size
    }


    override fun onBindViewHolder(holder: TypedHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TagRecipeViewHolder.
        val view = (holder as TagRecipeViewHolder).layout
        val recipeSection = filter[position]

        val thumbImageView = view.findViewById<ImageView>(R.id.tagRecipesItemThumb)
        val titleTextView = view.findViewById<TextView>(R.id.tagRecipesItemTitle)
        val tagsFlowLayout = view.findViewById<FlowLayout>(R.id.tags)

        // tags
        tagsFlowLayout.removeAllViews()
        val app = FitMenCookApplication.instance
        // Shows at most five tags. With three tags, icons 0 to 2 are added and the loop breaks at
        // i = 3. A null tags list throws here.
        for (i in 0 until 5) {
            val tags = recipeSection.tags!!
            if (i >= tags.size) {
                break
            }
            val tag = tags[i]
            val resId = ResourceHelper.getTagIcon(context, tag)
            val mImageView = inflater.inflate(R.layout.tag_icon_item_wrap, tagsFlowLayout, false) as ImageView
            tagsFlowLayout.addView(mImageView)
            val requests = Glide.with(app)
            val request = GlideRequestBuilder(requests.glide, requests, Drawable::class.java)
            request.model = resId
            // The model is assigned directly rather than through load, so the hasModel flag is set
            // by hand.
            request.hasModel = true
            request.into(mImageView)
        }

        // Expand
        val expanded = recipeSection.isExpanded
        // The expanded state shows the overlay and icon and hides the favorite button below.
        view.findViewById<View>(R.id.tagRecipesItemExpandedOverlay).visibility = if (expanded) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.tagRecipesItemExpandedIcon).visibility = if (expanded) View.VISIBLE else View.GONE

        // Favorite
        val favoriteImageButton = view.findViewById<ImageButton>(R.id.tagRecipesItemFavorite)
        // The section's position is the recipe id used by favorites, the thumbnail lookup and the
        // notify and reset methods.
        val recipeId = recipeSection.position
        if (expanded) {
            favoriteImageButton.visibility = View.GONE
        }
        else {
            favoriteImageButton.visibility = View.VISIBLE
            if (favorites.isFavorite(recipeId)) {
                favoriteImageButton.setImageResource(R.drawable.ic_favorite_horizontal_margin_wrap)
            }
            else {
                favoriteImageButton.setImageResource(R.drawable.ic_favorite_border_horizontal_margin_wrap)
            }
        }
        // Replaced on every bind, even when hidden, so a recycled button always acts on the recipe
        // now bound.
        favoriteImageButton.setOnClickListener(FavoriteClickListener(this,recipeId, favoriteImageButton))

        // Title
        titleTextView.text = recipeSection.title

        // Thumb
        val imgId = ResourceHelper.getRecipeImage(app, recipeId)
        val glide = Glide.with(app)
        // The thumbnail is loaded as a Bitmap with the shared bitmap options.
        val thumbRequest = GlideRequestBuilder(glide.glide, glide, Bitmap::class.java)
        thumbRequest.apply(GlideRequestManager.BITMAP_OPTIONS)
        thumbRequest.load(imgId)
        thumbRequest.into(thumbImageView)

        // onClick()
        view.setOnClickListener(ViewClickDispatcher(1, this, recipeSection))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypedHolder {
        // Inflated unattached because RecyclerView attaches the row itself.
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.tag_recipes_item_wrap, parent, false) as ViewGroup
        val viewHolder = TagRecipeViewHolder(mView)
        // onBindViewHolder reads the row through this layout field.
        viewHolder.layout = mView
        return viewHolder
    }


    /** Replaces the sections; all of them are shown until a filter is applied. */
    @Suppress("UNCHECKED_CAST")
    fun setItems(recipes: List<*>) {
        // The cast is unchecked, so a non-RecipeSection element fails only when it is read as one,
        // for example during binding.
        filter.clear()
        filter.addAll(recipes as List<RecipeSection>)
        this.recipes.clear()
        this.recipes.addAll(recipes)
        notifyDataSetChanged()
    }

    /**
     * New sections are appended to both lists with no filtering, and the whole list is redrawn.
     */
    fun addRecipes(recipes: List<RecipeSection>) {
        filter.addAll(recipes)
        this.recipes.addAll(recipes)
        notifyDataSetChanged()
    }

    fun notifyRecipeChanged(recipeId: Int) {
        // The return inside the inline forEachIndexed leaves the function at the first match. With
        // filtered positions [7, 3, 9] and recipeId 3, only row 1 is redrawn. Ids not in the
        // filtered rows cause no update.
        filter.forEachIndexed { index, t ->
            if (t.position == recipeId) {
                notifyItemChanged(index)
                return // break
            }
        }
    }

    fun resetRecipeState(recipeId: Int) {
        // Collapses the first matching filtered row and redraws it. Sections outside the filter
        // keep their expanded flag.
        filter.forEachIndexed { index, recipeSection ->
            if (recipeSection.position == recipeId) {
                recipeSection.isExpanded = false
                notifyItemChanged(index)
                return // break
            }
        }
    }
}
