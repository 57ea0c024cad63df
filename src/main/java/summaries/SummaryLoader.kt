package summaries

import app.dispatch.MultiRoleDispatcher
import com.ralrilio.fitmencook.model.recipe.RecipeSummary

/**
 * Reads the news feed (kind 13) of the recipe database: the newsFeedItems rows of a language in
 * sortOrder, the newest first, as MultiRoleDispatcher(db, 13) does. app.query.QueryHelper is this
 * class.
 */
class SummaryLoader(val database: Any, val kind: Int) {

    fun loadForLanguage(languageId: Int): ArrayList<RecipeSummary> =
        MultiRoleDispatcher(database, 13).getNewsFeedItems(languageId)

    fun queryByLanguage(languageId: Int): ArrayList<RecipeSummary> = loadForLanguage(languageId)
}
