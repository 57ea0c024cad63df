package app.dispatch

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.K_2
import androidx.lifecycle.S_2
import androidx.lifecycle.V_2

import app.adsruntime.AdsRuntime
import app.ads.AdRequestParams
import app.appcompat.ToolbarActionBar
import app.bottomsheet.BottomSheetDialog
import app.bottomsheet.EdgeToEdgeCallback
import app.charset.Charsets
import app.common.ValueTriple
import app.config.TaskConfig
import app.context.ContextRef
import app.core.AssetFetcherFactory
import app.core.BookmarkRepository
import app.core.LocalUriFetcherFactory
import app.core.ModelCache
import app.core.ModelLoader
import app.core.MultiModelLoaderFactory
import app.core.ResourceUriLoader
import app.core.UriLoader
import app.crash.CrashController
import app.crash.TaskUtils
import app.crash.UncaughtExceptionTask
import app.cue.CueBuilder
import app.database.AppDatabase
import app.diskcache.DiskCacheWrapper
import app.encoding.JsonEncoderConfig
import app.encoding.JsonEncoderContext
import app.events.ScheduledEvent
import app.fetcher.AssetPathFetcher
import app.fetcher.ContentUriFetcher
import app.fetcher.DataFetcher
import app.flags.FlagSetBuilder
import app.imageheader.ByteReader
import app.inject.Provider
import app.menu.MenuBuilder
import app.menu.MenuBuilderCallback
import app.resolver.FontRequestResolver
import app.signals.InitializedWebView
import app.signals.SignalGenerator
import app.source.DataSource
import app.state.AppState
import app.subtitle.CuesWithTiming
import app.subtitle.OutputOptions
import app.subtitle.Subtitle
import app.subtitle.SubtitleParser
import app.textlayout.CollapsingTextHelper
import app.typeface.ApplyFont
import app.util.Checks
import app.util.Consumer
import app.util.ParsableByteArray
import app.util.Util
import app.viewcompat.OnApplyWindowInsetsListener
import app.viewcompat.WindowInsetsCompat
import app.viewmodel.CreationExtras
import app.viewmodel.ViewModelInitializer
import app.webvtt.WebvttCueInfoBuilder
import app.webvtt.WebvttCueParser
import app.work.WorkItem

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.internal.ads.zzcaa
import com.google.android.gms.internal.ads.zzfya
import com.google.android.gms.internal.measurement.j1_2
import com.google.android.gms.internal.play_billing.c0_2
import com.google.android.gms.internal.play_billing.o_2
import com.ralrilio.fitmencook.activities.BaseActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSummary
import com.ralrilio.fitmencook.video.VideoActivity

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.StringWriter
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException

/**
 * Implements several unrelated callbacks; [kind] selects the behaviour and
 * [contextHolder] holds the object that behaviour works on.
 */
class MultiRoleDispatcher : MenuBuilderCallback, OnApplyWindowInsetsListener,
    ActivityResultCallback<ActivityResult>, V_2, SubtitleParser,
    Provider, ApplyFont, BookmarkRepository, AssetFetcherFactory, LocalUriFetcherFactory, zzfya, ByteReader {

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
        // Kinds 12, 14 and 21 get their own holder. 26 leaves it null for getInstance to fill.
        // Every other kind gets AdRequestParams with one test device preset, which addAdMobExtras
        // may remove.
        when (kind) {
            12 -> contextHolder = FlagSetBuilder(8)
            14 -> contextHolder = ParsableByteArray()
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

    constructor(context: Context) {
        kind = 17
        contextHolder = ContextRef(context, 2)
    }

    constructor(initializers: Array<ViewModelInitializer>) {
        kind = 7
        contextHolder = initializers
    }

    constructor(editText: EditText) {
        kind = 0
        contextHolder = j1_2(editText)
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

    override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean {
        when (this.kind) {
            1 -> return false

            8 -> {
                // Menu providers are asked first, and the first that handles the item ends the
                // search. Otherwise the toolbar's listener decides, and with no listener the
                // result is false.
                val b0 = (contextHolder as ActionMenuView).b0
                if (b0 != null) {
                    val toolbar = (b0 as com.google.gson.internal.e).z as Toolbar
                    // Menu providers get the item first, then the toolbar's own listener.
                    val handledByProvider = (toolbar.h0.A as CopyOnWriteArrayList<*>).any {
                        (it as androidx.fragment.app.A_2).a.o(menuItem)
                    }
                    return if (handledByProvider) {
                        true
                    } else {
                        val listener = toolbar.j0_3
                        if (listener != null) {
                            ((listener as com.google.gson.internal.e).z as ToolbarActionBar).windowCallback.wrapped
                                .onMenuItemSelected(0, menuItem)
                        } else {
                            false
                        }
                    }
                }
                return false
            }

            else -> {
                // Any kind other than 1 and 8 reports the item as unhandled.
                val p0 = (contextHolder as Toolbar).p0
                return false
            }
        }
    }

    override fun teardown() {
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
        when (this.kind) {
            1 -> {
                val actionBar = contextHolder as ToolbarActionBar
                // While the overflow is showing, the panel with feature id 108 is closed.
                // Otherwise it is opened only if onPreparePanel agrees.
                val overflowShowing = actionBar.decorToolbar.a.p()
                val windowCallback = actionBar.windowCallback
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }

            8 -> {
                val callback = (contextHolder as ActionMenuView).T
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }

            else -> {
                val toolbar3: Toolbar = contextHolder as Toolbar
                val presenter = toolbar3.y.R
                // Providers are notified only while no overflow menu is showing. The toolbar's own
                // p0 callback is then told in either case.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (provider in toolbar3.h0.A as CopyOnWriteArrayList<androidx.fragment.app.A_2>) {
                        provider.a.s(menu)
                    }
                }
                val p0: MultiRoleDispatcher? = toolbar3.p0
                p0?.onMenuModeChange(menu)
            }
        }
    }

    /** Parses WebVTT cues stored in MP4 boxes. */
    override fun parse(bArr: ByteArray, i: Int, i2: Int, outputOptions: OutputOptions, output: Consumer) {
        val parsableByteArray = contextHolder as ParsableByteArray
        // The buffer in contextHolder is reused across calls, so the limit is reset to i + i2 and
        // reading starts at i; e.g. i=4, i2=100 reads bytes 4 to 103.
        parsableByteArray.reset(i + i2, bArr)
        parsableByteArray.setPosition(i)
        val arrayList = ArrayList<Any?>()
        while (parsableByteArray.bytesLeft() > 0) {
            // Each top-level box needs an 8-byte header (size, then type); checkInput rejects a
            // shorter tail instead of reading past the slice.
            Checks.checkInput("Incomplete Mp4Webvtt Top Level box header found.", parsableByteArray.bytesLeft() >= 8)
            val boxSize: Int = parsableByteArray.readInt()
            if (parsableByteArray.readInt() == 1987343459) {
                // boxSize counts its own 8-byte header, so only the child boxes remain; e.g.
                // boxSize 40 leaves 32 bytes of children.
                var remaining: Int = boxSize - 8
                var str: CharSequence? = null
                var cueBuilder: CueBuilder? = null
                while (remaining > 0) {
                    Checks.checkInput("Incomplete vtt cue box header found.", remaining >= 8)
                    val size: Int = parsableByteArray.readInt()
                    val type: Int = parsableByteArray.readInt()
                    remaining -= 8
                    // A child's size also includes its 8-byte header. The payload is consumed here
                    // whatever the type, so unknown child boxes are skipped.
                    val payloadLength: Int = size - 8
                    val bytes = parsableByteArray.data
                    val position = parsableByteArray.position
                    Util.SDK_INT
                    val payload = String(bytes, position, payloadLength, Charsets.UTF_8)
                    parsableByteArray.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // One child type carries cue settings and the other carries text; a later
                    // child of the same type replaces the earlier result.
                    if (type == 1937011815) {
                        val infoBuilder = WebvttCueInfoBuilder()
                        WebvttCueParser.parseCueSettingsList(payload, infoBuilder)
                        cueBuilder = infoBuilder.toCueBuilder()
                    } else if (type == 1885436268) {
                        str = WebvttCueParser.parseCueText(null, payload.trim { it <= ' ' }, Collections.emptyList())
                    }
                }
                // A cue box without a text child still yields a cue, with empty text.
                if (str == null) {
                    str = ""
                }
                val cue = if (cueBuilder != null) {
                    cueBuilder.text = str
                    cueBuilder.build()
                } else {
                    WebvttCueParser.CUE_HEADER_PATTERN
                    val infoBuilder = WebvttCueInfoBuilder()
                    infoBuilder.text = str
                    infoBuilder.toCueBuilder().build()
                }
                arrayList.add(cue)
            } else {
                // Any other top-level box is skipped by its payload length.
                parsableByteArray.skipBytes(boxSize - 8)
            }
        }
        // All cues in the slice go out in one CuesWithTiming; the list is empty when no cue box
        // was found.
        output.accept(CuesWithTiming(arrayList, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Only the CreationExtras overload creates view models.
     */
    override fun e(cls: Class<*>): S_2 {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    @Throws(IOException::class)
    override fun skip(j: Long): Long {
        // A negative request skips nothing and leaves the stream untouched.
        if (j < 0L) {
            return 0L
        }
        var skip: Long = j
        // stream.skip may return 0 before the end, so a single read() tells end of stream (-1,
        // stop) from a stall (counts as one skipped byte).
        while (skip > 0L) {
            val stream: InputStream = contextHolder as InputStream
            val j2 = stream.skip(skip)
            if (j2 > 0L) {
                skip -= j2
            } else if (stream.read() == -1) {
                break
            } else {
                skip -= 1L
            }
        }
        // Returns the bytes actually skipped; e.g. j=10 on a stream with 6 bytes left returns 6.
        return j - skip
    }

    override fun onActivityResult(result: ActivityResult) {
        val proxyBillingActivityV2: ProxyBillingActivityV2 = contextHolder as ProxyBillingActivityV2
        val intent: Intent? = result.data
        val responseCode: Int = o_2.c(intent, "ProxyBillingActivityV2").a
        val resultReceiver = proxyBillingActivityV2.U
        // The receiver gets the billing response code and the intent's extras, which are null when
        // no intent came back.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent?.extras)
        }
        val resultCode: Int = result.resultCode
        // Logs when the activity result isn't RESULT_OK (-1) or the billing response code isn't 0.
        // The activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            o_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode)
        }
        proxyBillingActivityV2.finish()
    }

    override fun build(uri: Uri): DataFetcher {
        return ContentUriFetcher(1, uri, contextHolder as ContentResolver)
    }

    /** Reads two bytes big-endian. */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        val stream: InputStream = contextHolder as InputStream
        // Bytes 0x12, 0x34 give 0x1234 (4660). At end of stream both reads are -1, and the masks
        // turn that into 0xffff, not -1.
        val high = (stream.read() shl 8) and 0xff00
        return (stream.read() and 0xff) or high
    }

    override fun get(): Any {
        val event = contextHolder as ScheduledEvent
        return WorkItem(event.source as DataSource, event.payload as ValueTriple)
    }

    override fun buildFetcher(assetManager: AssetManager, str: String): DataFetcher {
        return AssetPathFetcher(assetManager, str, 1)
    }

    override fun parseToLegacySubtitle(offset: Int, bArr: ByteArray, length: Int): Subtitle {
        return c0_2.a(this, bArr, length)
    }

    override fun m(cls: Class<*>, extras: CreationExtras): S_2 {
        val initializers = contextHolder as Array<ViewModelInitializer>
        var viewModel: S_2? = null
        // Every initializer is checked, and a later match replaces an earlier one. A cls with no
        // matching initializer throws.
        for (initializer in initializers) {
            if (initializer.clazz == cls) {
                viewModel = K_2.y.invoke(extras) as S_2
            }
        }
        if (viewModel == null) {
            throw IllegalArgumentException("No initializer set for given class ${cls.name}")
        }
        return viewModel
    }

    @Throws(IOException::class)
    override fun getByte(): Int {
        val stream: InputStream = contextHolder as InputStream
        // Returns -1 at end of stream, as InputStream.read does.
        return stream.read()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = contextHolder as BottomSheetDialog
        val previous = dialog.edgeToEdgeCallback
        if (previous != null) {
            // The old callback is removed before a new one is made, so repeated inset passes don't
            // leave stale callbacks behind.
            dialog.behavior.u0.remove(previous)
        }
        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        val callbacks = behavior.u0
        // The contains check keeps the callback from being registered twice.
        if (!callbacks.contains(current)) {
            callbacks.add(current)
        }
        return insets
    }

    override fun apply(typeface: Typeface) {
        val helper = contextHolder as CollapsingTextHelper
        // Layout is recalculated only when setting the typeface reports a change.
        if (helper.setCollapsedTypefaceInternal(typeface)) {
            helper.recalculate(false)
        }
    }

    fun addIf(flag: Int, condition: Boolean) {
        val builder = contextHolder as FlagSetBuilder
        if (condition) {
            builder.add(flag)
        }
    }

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

    /** Returns the shared image disk cache, or null when its folder can't be made. */
    fun buildDiskCache(): DiskCacheWrapper? {
        val cacheDir: File? = (contextHolder as ContextRef).context.cacheDir
        val file: File? = if (cacheDir == null) null else File(cacheDir, "image_manager_disk_cache")
        if (file == null) {
            return null
        }
        // mkdirs returns false for a folder that already exists, so an existing directory is still
        // accepted.
        if (!file.mkdirs() && (!file.exists() || !file.isDirectory)) {
            return null
        }
        // One wrapper per process, created under the class lock; the folder from the first
        // successful call is kept.
        synchronized(DiskCacheWrapper::class.java) {
            if (DiskCacheWrapper.instance == null) {
                DiskCacheWrapper.instance = DiskCacheWrapper(file)
            }
            return DiskCacheWrapper.instance
        }
    }

    /** Encodes [obj] as JSON. */
    fun encode(obj: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = contextHolder as JsonEncoderConfig
            val context = JsonEncoderContext(
                stringWriter,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.add(obj)
            // Open JSON containers are closed before the flush, so the writer holds complete
            // output.
            context.closeNesting()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // A failed write returns what was written so far.
        }
        return stringWriter.toString()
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

    fun handleUncaughtException(settingsProvider: TaskConfig, thread: Thread, th: Throwable) {
        val controller = contextHolder as CrashController
        // Locking on the controller makes concurrent crashes wait their turn while each report
        // task is awaited.
        synchronized(controller) {
            val str: String = "Handling uncaught exception \"$th\" from thread " + thread.name
            // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for
            // the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", str, null)
            }
            val currentTimeMillis: Long = System.currentTimeMillis()
            val task = controller.backgroundWorker.submitTask(
                UncaughtExceptionTask(controller, currentTimeMillis, th, thread, settingsProvider)
            )
            try {
                TaskUtils.await(task)
            } catch (e2: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (e3: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e3)
            }
        }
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

    /**
     * A failed webview setup is reported to the exception reporter, pinged with reason "sgf" and
     * the throwable's message, then logged.
     */
    override fun zza(th: Throwable) {
        AdsRuntime.instance
            .exceptionReporter
            .zzu(th, "SignalGeneratorImpl.initializeWebViewForSignalCollection")
        val generator = contextHolder as SignalGenerator
        FontRequestResolver.report(generator.pingReporter, generator.requestContext, "sgf", Pair("sgf_reason", th.message))
        zzcaa.zzh("Failed to initialize webview for loading SDKCore. ", th)
    }

    override fun zzb(obj: Any?) {
        obj as InitializedWebView?
        zzcaa.zze("Initialized webview successfully for SDKCore.")
    }

    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        // Kind 20 loads from assets, kind 22 resolves resources through the factory's
        // Uri-to-InputStream loader, and every other kind wraps this in a UriLoader.
        when (this.kind) {
            20 -> {
                val assetManager = contextHolder as AssetManager
                return ResourceUriLoader(0, assetManager, this)
            }
            22 -> {
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                val resources = contextHolder as Resources
                return ResourceUriLoader(resources, uriLoader)
            }
            else -> return UriLoader(this)
        }
    }
}
