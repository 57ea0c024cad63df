package recipes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.recipe.data.TaggedDelegate
import com.ralrilio.fitmencook.FitMenCookApplication
import com.ralrilio.fitmencook.model.factories.TagFactory
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import data.AppDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * The recipes and tags of one language for the tag recipes screen, loaded off the main thread.
 */
class RecipesViewModel(val database: AppDatabase) : ViewModel() {

    /** Every recipe of the language, newest first, each with its tags. */
    val recipes = MutableLiveData<List<RecipeSection>>()

    @Volatile
    private var loadedTags: List<RecipeIngredient> = ArrayList()

    /**
     * The tags of the language with their recipe counts. They are published right after each
     * recipe list, so an observer of both always has the recipes when the tags arrive.
     */
    val tags: LiveData<List<RecipeIngredient>> = MediatorLiveData<List<RecipeIngredient>>().apply {
        addSource(recipes) { value = loadedTags }
    }

    /** A follow-up request of the recipe list; none is ever made, so it stays null. */
    var request: Any? = null

    val disposables = P5.BaseFragment.Subscriptions()

    /** Loads the recipes and tags of the language (categoryId) and publishes them. */
    fun reloadRecipes(categoryId: Int) {
        suspend { reloadRecipesCoroutine(categoryId) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    /** Blocking: reads the tags and the recipes of the language and returns the recipes. */
    fun loadRecipesBlock(categoryId: Int): List<RecipeSection> {
        loadedTags = TagFactory(database, FitMenCookApplication.instance).getTagsForLanguage(categoryId)
        // tag 0: no tag filter
        return TaggedDelegate(database, 21).loadRecipesForTag(categoryId, 0)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
