/*
 * One class serves as a Glide stream encoder, an AppCompat menu callback and a RevenueCat
 * offerings callback, and each role reads the shared target field and casts it to the type that
 * role needs. Menu selection expects a MainActivity, encode expects a Glide ArrayPool, and onError
 * and onReceived expect an RxJava SingleEmitter of Package. The kind field picks the default
 * target in the one-argument constructor, but no callback reads it. Each instance must therefore
 * be given a target that fits the role it is used for, or the cast throws. getInstance keeps one
 * shared kind 7 instance.
 */
package app.core

import android.content.res.Resources
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.fragment.app.Fragment
import app.dispatch.MultiRoleDispatcher
import app.main.ItemLambda
import app.prefs.PrefsKeys
import app.recipe.DataSources
import app.shopping.ShoppingFragment
import app.store.StoreFragment
import app.tags.TagsFragment
import app.upgraded.UpgradedFragment
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.activities.main.MainActivity
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class AppCallbacks : Encoder<Any>, MenuBuilder.Callback, ReceiveOfferingsCallback {

    /**
     * Mutable so that getInstance can attach its PrefsKeys after construction; only
     * onMenuItemSelected tolerates a null target, while the other roles cast it to a non-null
     * type.
     */
    var target: Any? = null

    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    // Creates the backing object that the given kind works with.
    constructor(kind: Int) {
        this.kind = kind
        // Kinds other than 1 and 4, including 7, leave target null until a caller assigns it.
        when (kind) {
            1 -> target = HashMap<Any, Any>()
            4 -> target = MultiRoleDispatcher(21)
            7 -> {}
        }
    }

    companion object {
        var sharedInstance: AppCallbacks? = null
        @JvmStatic
        fun getInstance(): AppCallbacks {
                // The first access creates a kind 7 instance with a PrefsKeys target and caches it
                // in sharedInstance. Later accesses return that cached instance.
                return sharedInstance?: AppCallbacks(7).let {
                    sharedInstance = it
                    it.target = PrefsKeys()
                    it
                        }
            }
    }

    /** The recipe-seen event bus of the shared instance (its target), under the name publishers use. */
    val subject: Any?
        get() = target

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val itemId = item.itemId
        var tag: String? = null
        var fragmentTitle: Int
        var fragment: Fragment? = null
        // Target must be the MainActivity whose bottom navigation holds the item. With no target,
        // nothing changes.
        val listener = target
        if (listener != null) {
            val mainActivity = listener as MainActivity
            // The overlay is hidden before the item id is checked, so even an unrecognised item
            // hides it.
            mainActivity.navigationOverlay.visibility = View.GONE
            // An id not matched below leaves fragment and tag null, and showFragment is still
            // called with an array of two nulls.
            when (itemId) {
                R.id.i_tags -> {
                    fragment = TagsFragment()
                    tag = "TagsFragment"
                    fragmentTitle = R.string.str_tags
                    mainActivity.title = mainActivity.getString(fragmentTitle)
                }
                R.id.i_shopping -> {
                    fragment = ShoppingFragment()
                    tag = "ShoppingFragment"
                    fragmentTitle = R.string.str_shopping_v2
                    mainActivity.title = mainActivity.getString(fragmentTitle)
                }
                R.id.i_favorites -> {
                    fragment = FavoritesFragment()
                    tag = "FavoritesFragment"
                    fragmentTitle = R.string.str_favorites
                    mainActivity.title = mainActivity.getString(fragmentTitle)
                }
                R.id.i_store -> {
                    fragment = StoreFragment()
                    tag = "StoreFragment"
                    fragmentTitle = R.string.str_fitmencookstore
                    mainActivity.title = mainActivity.getString(fragmentTitle)
                }
                R.id.i_upgraded -> {
                    fragment = UpgradedFragment()
                    tag = "UpgradedFragment"
                    // The upgraded item sets no title. It asks a fresh DataSources, stored on the
                    // activity, whether the upgrade is purchased, and passes the fragment and tag
                    // to ItemLambda kind 4 on the main thread instead of showing them here.
                    val dataSources = DataSources()
                    mainActivity.dataSources = dataSources
                    val disposable = dataSources.isUpgradePurchased()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ItemLambda(4, mainActivity,
                            arrayOf<Any?>(fragment, tag)
                        ))
                    mainActivity.disposables.add(disposable)
                    // Returning here skips the showFragment call below; every path through this
                    // method returns false.
                    return false
                }
            }
            mainActivity.showFragment(arrayOf<Any?>(fragment, tag))
        }
    return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {

    }

    /**
     * Copies all of data into file and returns true, or logs under StreamEncoder at debug level
     * and returns false on an IOException; only the file stream is closed here, never data.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool: ArrayPool = target as ArrayPool
        // Borrows a 65536-byte array from the pool, and each write uses only the count just read.
        // For example, a 100000-byte stream might read 65536, then 34464, then -1, which ends the
        // loop.
        var buffer = pool.get(65536, ByteArray::class.java)
        var fis: FileOutputStream? = null
        return try {
            fis = FileOutputStream(file)
            var read: Int
            while (stream.read(buffer).also {
                    read = it
                } != -1) {
                fis.write(buffer, 0, read)
            }
            // Closing inside try lets a failed close be reported as false; the finally block
            // closes again, which covers the path where a write threw before this line.
            fis.close()
            true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            fis?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    // Ignored.
                }
            }
            // Returned in finally so that the pooled buffer goes back on both success and failure;
            // it must not be touched after this.
            pool.put(buffer, ByteArray::class.java)
        }
    }

    override fun onError(error: PurchasesError) {
        // The RevenueCat error becomes a plain Exception that keeps only its message.
        val emitter = target as SingleEmitter<Package>
        // A disposed emitter has no listener left, and RxJava would send a late onError to its
        // global error handler instead.
        if (!emitter.isDisposed) {
            emitter.onError(Exception(error.message))
        }
    }

    override fun onReceived(offerings: Offerings) {
        // Only the first offering in the map's iteration order is checked, and only its first
        // package. If that offering has no packages, the result is NotFoundException even when a
        // later offering has some.
        val firstPackage = offerings.all.values.firstOrNull()?.availablePackages?.firstOrNull()
        val emitter = target as SingleEmitter<Package>
        if (!emitter.isDisposed) {
            if (firstPackage != null) {
                emitter.onSuccess(firstPackage)
            } else {
                emitter.onError(Resources.NotFoundException())
            }
        }
    }
}
