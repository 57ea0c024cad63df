package ui

import app.recipe.DataSources
import com.google.android.gms.ads.MobileAds
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper

/**
 * Of the tag recipes screen. Built with the screen's DataSources it runs off the main thread and
 * starts the ads SDK; built with the screen alone it is posted to the main thread and loads the
 * banner.
 */
class TagRecipesRunnable private constructor(
    val activity: TagRecipesActivityHelper,
    val sources: DataSources?,
    val kind: Int
) : Runnable {

    constructor(activity: TagRecipesActivityHelper, sources: DataSources) : this(activity, sources, 0)

    constructor(activity: TagRecipesActivityHelper) : this(activity, null, 1)

    override fun run() {
        when (kind) {
            0 -> MobileAds.initialize(activity)
            else -> activity.loadAd()
        }
    }
}
