package app.recipe.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.dispatch.MultiRoleDispatcher
import com.ralrilio.fitmencook.model.recipe.RecipeSummary
import data.AppDatabase

/**
 * View model of a card screen: the news feed card shown above its recipes (card), read once per
 * screen in the language languageId. The provider graph (CombinedFactory kind 10) builds it.
 */
class CardViewModel(@JvmField val repository: Repository, @JvmField val languageId: Int) : ViewModel() {

    @JvmField
    var card: MutableLiveData<RecipeSummary?>? = null

    /** Where the card comes from: database answers news feed queries. */
    class Repository(@JvmField val database: NewsFeed)

    /** News feed queries on the app database; each row becomes a RecipeSummary. */
    class NewsFeed(private val db: AppDatabase) {
        fun query(sql: String, args: Array<String>): List<RecipeSummary> =
            MultiRoleDispatcher(db, 13).queryNewsFeedItems(sql, args)
    }
}
