package providers

import android.content.Context
import app.syvavia.SyvaViaStore
import com.ralrilio.fitmencook.model.factories.FavouritesFactory

/**
 * Two roles, chosen by kind:
 * - 23, built as ProviderModule(context, 23): the favourites store (FavouritesFactory: a JSON list
 *   of recipe id strings, newest first).
 * - 14, built as ProviderModule(14, favourites, store): the in-app review session. It allows at
 *   most `times` review requests in all; each allowed request is counted in the store.
 */
class ProviderModule : FavouritesFactory {

    val kind: Int
    val context: Context
    private var favourites: ProviderModule? = null
    private var store: SyvaViaStore? = null

    constructor(context: Context, kind: Int) : super(context) {
        this.kind = kind
        this.context = context
    }

    constructor(kind: Int, favourites: ProviderModule, store: SyvaViaStore) : super(favourites.context) {
        this.kind = kind
        this.context = favourites.context
        this.favourites = favourites
        this.store = store
    }

    fun isFavorite(recipeId: Int): Boolean = isFavourite(recipeId)

    fun addFavorite(recipeId: Int) = addToFavourites(recipeId)

    fun removeFavorite(recipeId: Int) = removeFromFavourites(recipeId)

    fun addFavourite(recipeId: Int) = addToFavourites(recipeId)

    fun removeFavourite(recipeId: Int) = removeFromFavourites(recipeId)

    /** The favourite recipe ids, newest first. */
    fun getIds(): Array<String> = favouriteIds

    /** The favourite recipe ids, newest first. */
    fun getSavedTagIds(): List<String> = favouriteIds.toList()

    /**
     * True when a review may be requested now: fewer than `times` requests were made before. A
     * true answer is counted as a request.
     */
    fun shouldRequestReview(times: Int): Boolean {
        val store = store!!
        val requested = store.sharedPreferences.getInt(KEY_REVIEW_REQUESTS, 0)
        if (requested >= times) {
            return false
        }
        store.saveInt(requested + 1, KEY_REVIEW_REQUESTS)
        return true
    }

    companion object {
        private const val KEY_REVIEW_REQUESTS = "REVIEW_REQUEST_COUNT"
    }
}
