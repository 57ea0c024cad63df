/*
 * Binds a search screen to a RecipeSearchWatcher view model. The watcher supplies the recycler
 * adapter, listens to the search input as a text watcher and decides the input's hint.
 * Construction maps five view slots and sets dirty bit 0x4; onFieldChange sets 0x1 for field 0 or
 * 0x2 for field 15. executeBindings resets the adapter and text watcher only for bits 0x1 or 0x4,
 * but recomputes the hint for any of the three bits.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.ralrilio.fitmencook.R
import recipes.RecipeListAdapter
import search.RecipeSearchWatcher

class SearchBinding private constructor(root: View, bindings: Array<Any?>) : SearchBarBinding(
    root, bindings[0] as CoordinatorLayout, bindings[1] as EditText, bindings[4] as Toolbar
) {
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val bindingComponent: RecyclerView

    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 5, sViewsWithIds))

    init {
        // Slot 3 holds the app bar; it is only type-checked here and not kept.
        bindings[3] as AppBarLayout
        coordinator.setTag(null)
        bindingComponent = bindings[2] as RecyclerView
        bindingComponent.setTag(null)
        searchInput.setTag(null)
        setRootTag(root)
        synchronized(this) {
            // 0x4 lies inside both masks used in executeBindings, so the first pass sets the
            // adapter, the watcher and the hint.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val watcher = viewModel
        var filterEnabledAdapter: RecipeListAdapter? = null
        val changed = dirtyFlags and 0x7L
        val searchingForTag: String?
        if (changed != 0L) {
            if (watcher != null) {
                val context = watcher.context
                val tag = watcher.tag
                // With no tag the plain hint is used; with one, the tag's name is formatted into
                // the tag hint string.
                if (tag == null) {
                    searchingForTag = context.getString(R.string.search_hint)
                } else {
                    val format = context.getString(R.string.search_hint_tag)
                    searchingForTag = String.format(format, tag.name)
                }
            } else {
                searchingForTag = null
            }
            // Example: with only bit 0x2 set, this is skipped and filterEnabledAdapter stays null.
            // The block below that would apply it is skipped too, so only the hint is refreshed.
            if ((dirtyFlags and 0x5L) != 0L && watcher != null) {
                filterEnabledAdapter = watcher.adapter
            }
        } else {
            searchingForTag = null
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            bindingComponent.setAdapter(filterEnabledAdapter)
            // The watcher is added once: a later pass takes it off first, and a null one is not
            // added.
            searchInput.removeTextChangedListener(watcher)
            if (watcher != null) searchInput.addTextChangedListener(watcher)
        }
        if (changed != 0L) {
            // A null watcher clears the hint, since searchingForTag is null in that case.
            searchInput.setHint(searchingForTag)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, observable: Any?): Boolean {
        observable as RecipeSearchWatcher?
        var changed = true
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
        } else if (localFieldId == 15) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
        } else {
            changed = false
        }
        return changed
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.app_bar, 3)
            sViewsWithIds.put(R.id.toolbar, 4)
        }
    }
}
