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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import summaries.SummaryLoader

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

    val disposables = CompositeDisposable()

    /** Loads the recipes and tags of the language (categoryId) and publishes them. */
    fun reloadRecipes(categoryId: Int) {
        suspend { reloadRecipesCoroutine(categoryId) }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    /**
     * Blocking: reads the tags and the recipes of the language and returns the recipes, each
     * marked new while it is in the newest news feed and not yet seen (the query of the other
     * recipe lists, without a filter).
     */
    fun loadRecipesBlock(categoryId: Int): List<RecipeSection> {
        loadedTags = TagFactory(database, FitMenCookApplication.instance).getTagsForLanguage(categoryId)
        // Without a news feed for the language the id is 0, which no feed row has.
        val newsFeedId = SummaryLoader(database, 13).loadForLanguage(categoryId).firstOrNull()?.id ?: 0
        val cursor = database.readableDatabase.rawQuery(RECIPES_SQL,
            arrayOf(newsFeedId.toString(), categoryId.toString()))
        val sections = TaggedDelegate.readSections(cursor)
        cursor.close()
        return sections
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        private const val RECIPES_SQL = "SELECT recipes.recipeId, recipes.languageId, recipes.title, recipeTags.tagId, colorAsHex, tags.title, CASE WHEN EXISTS (SELECT 1 from newsFeedItemRecipes nfi WHERE nfi.newsFeedItemId = ? AND nfi.recipeId = recipes.recipeId AND nfi.languageId = recipes.languageId) THEN 1 ELSE 0 END as inNewestNewsFeed FROM recipes INNER JOIN recipeTags ON recipes.recipeId=recipeTags.recipeId AND recipes.languageId=recipeTags.languageId INNER JOIN tags ON recipeTags.tagId=tags.tagId AND recipeTags.languageId=tags.languageId WHERE recipes.languageId=? ORDER BY recipes.dateAdded DESC, recipes.title, sortOrder"
    }
}
