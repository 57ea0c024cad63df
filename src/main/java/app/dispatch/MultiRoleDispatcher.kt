package app.dispatch

import android.content.Intent
import android.os.Bundle

import app.ads.AdRequestParams
import app.common.ValueTriple
import app.core.ModelCache
import app.database.AppDatabase
import app.state.AppState

import com.google.ads.mediation.admob.AdMobAdapter
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSummary
import com.ralrilio.fitmencook.video.VideoActivity

/**
 * Implements several unrelated callbacks; [kind] selects the behaviour and
 * [contextHolder] holds the object that behaviour works on.
 */
open class MultiRoleDispatcher {

    @JvmField
    val kind: Int

    @JvmField
    var contextHolder: Any? = null

    constructor(contextHolder: Any?, kind: Int) {
        this.kind = kind
        this.contextHolder = contextHolder
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 21 gets its own holder. 26 leaves it null for getInstance to fill.
        // Every other kind gets AdRequestParams with one test device preset, which addAdMobExtras
        // may remove.
        when (kind) {
            21 -> contextHolder = ModelCache(500)
            26 -> {
            }
            else -> {
                val params = AdRequestParams()
                contextHolder = params
                params.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
            }
        }
    }

    companion object {
        @JvmField
        var instance: MultiRoleDispatcher? = null

        @JvmStatic
        fun getInstance(): MultiRoleDispatcher {
            // Created on the first call with kind 26 and an AppState holder; later calls return
            // that same object.
            var local = instance
            if (local == null) {
                local = MultiRoleDispatcher(26)
                local.contextHolder = AppState()
                instance = local
            }
            return local
        }
    }

    /**
     * The favourites-changed bus of the getInstance() dispatcher: the recipe screen publishes a
     * recipe id when its favourite is added or removed, and the lists listening refresh.
     */
    val events: AppState
        get() = contextHolder as AppState

    /** Adds the AdMob extras bundle. */
    fun addAdMobExtras(bundle: Bundle) {
        val params = contextHolder as AdRequestParams
        val name = AdMobAdapter::class.java.name
        params.networkExtras.putBundle(name, bundle)
        // The preset test device is dropped only when the bundle sets _emulatorLiveAds to true.
        if (AdMobAdapter::class.java == AdMobAdapter::class.java && bundle.getBoolean("_emulatorLiveAds")) {
            params.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB")
        }
    }

    fun getNewsFeedItems(languageId: Int): ArrayList<RecipeSummary> {
        // languageId is bound as a string argument; rows come back ordered by sortOrder.
        return queryNewsFeedItems("SELECT newsFeedItemId, title, intro, typeId, sortOrder, linkUrl, linkButtonTitle, videoUrl, videoStart, USOnly FROM newsFeedItems WHERE languageId=? ORDER BY sortOrder", arrayOf(languageId.toString()))
    }

    fun queryNewsFeedItems(str: String, strArr: Array<String>): ArrayList<RecipeSummary> {
        val rawQuery = (contextHolder as AppDatabase).readableDatabase.rawQuery(str, strArr)
        val arrayList = ArrayList<RecipeSummary>()
        // Columns 3, 4, 8 and 9 are read but unused; only six fields reach RecipeSummary.
        while (rawQuery.moveToNext()) {
            val id = rawQuery.getInt(0)
            val title = rawQuery.getString(1)
            val intro = rawQuery.getString(2)
            rawQuery.getInt(3)
            rawQuery.getInt(4)
            val linkUrl = rawQuery.getString(5)
            val linkButtonTitle = rawQuery.getString(6)
            val videoUrl = rawQuery.getString(7)
            rawQuery.getInt(8)
            rawQuery.getInt(9)
            arrayList.add(RecipeSummary(id, title, intro, linkUrl, linkButtonTitle, videoUrl))
        }
        rawQuery.close()
        return arrayList
    }

    /**
     * Opens [VideoActivity] for Vimeo links and for links whose path ends in .m3u8;
     * any other link throws.
     */
    fun playVideo(position: Int, type: Int, videoUrl: String, title: String?) {
        var video: ValueTriple? = ValueTriple(contextHolder as BaseActivity, videoUrl, title)
        val url = video!!.second as String
        var launched: Unit? = null
        // Any URL containing "vimeo" is accepted. Otherwise the part before the first '?' must end
        // in .m3u8; e.g. "a/b.m3u8?t=1" is accepted.
        if (!url.contains("vimeo")) {
            val path = (video.second as String).split("?").firstOrNull()
            if (!(path ?: url).endsWith(".m3u8")) {
                video = null
            }
        }
        if (video != null) {
            val activity = video.first as BaseActivity
            val intent = Intent(activity, VideoActivity::class.java)
            intent.putExtra("video_url", video.second as String)
            intent.putExtra("title", video.third as String?)
            activity.startActivity(intent)
            launched = Unit
        }
        // Any URL that was not launched ends in an exception rather than a silent return.
        if (launched == null) {
            throw Exception("could not parse video with url: $videoUrl")
        }
    }
}
