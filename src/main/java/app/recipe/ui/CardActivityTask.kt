package app.recipe.ui

import app.recipe.DataSources
import com.google.android.gms.ads.MobileAds

/**
 * Of a card screen. Built with the screen's DataSources it runs off the main thread and starts the
 * ads SDK; built with the screen alone it is posted to the main thread and loads the banner.
 */
class CardActivityTask private constructor(
    val activity: AbstractCardActivity,
    val sources: DataSources?,
    val kind: Int
) : Runnable {

    constructor(activity: AbstractCardActivity, sources: DataSources) : this(activity, sources, 0)

    constructor(activity: AbstractCardActivity) : this(activity, null, 1)

    override fun run() {
        when (kind) {
            0 -> MobileAds.initialize(activity)
            else -> activity.loadBannerAd()
        }
    }
}
