/*
 * Loads a recipe card's image for the recipe held by a RecipeState view model. Construction maps
 * three view slots from the root, clears the layout tags and sets dirty bit 0x2. A change on local
 * field 0 sets bit 0x1. When either bit is set, executeBindings finds an image resource from the
 * recipe id and loads it as a bitmap into the rounded image view.
 */
package app.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import com.ralrilio.fitmencook.R
import com.ralrilio.fitmencook.utils.SelectableRoundedImageView
import imageloader.ImageLoader
import imageloader.ImageRequest
import imageloader.ImageRequests
import images.RecipeImages
import recipes.RecipeState

class RecipeCardBinding private constructor(root: View, bindings: Array<Any?>) :
    RoundedImageBinding(root, bindings[2] as CardView, bindings[1] as SelectableRoundedImageView) {
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Slot 2 is filled from R.id.recipe_image through sViewsWithIds, and slots 0 to 2 feed the
     * casts in the primary constructor.
     */
    constructor(root: View) : this(root, ViewDataBinding.mapBindings(root, 3, sViewsWithIds))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        imageView.setTag(null)
        setRootTag(root)
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        // Reads and clears the flags in one locked step, so a change flagged during this pass
        // stays set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val recipeState = viewModel
        // Bit 0x1 comes from onFieldChange on field 0, bit 0x2 from construction; either one
        // reloads the image.
        val changed = dirtyFlags and 0x3L
        val recipeRecipeId: Int
        if (changed != 0L) {
            val recipe = recipeState?.recipe
            if (recipe != null) {
                recipeRecipeId = recipe.recipeId
            } else {
                recipeRecipeId = 0
            }
        } else {
            recipeRecipeId = 0
        }
        if (changed != 0L) {
            val view = imageView
            val imageRes = RecipeImages.getImageResId(view.context, recipeId = recipeRecipeId)
            val requests = ImageLoader.with(view.context)
            val request = ImageRequest(requests.loader, requests, Bitmap::class.java)
            request.applyOptions(ImageRequests.BITMAP_OPTIONS)
            request.load(imageRes)
            request.into(view)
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
        observable as RecipeState?
        var changed = false
        // Only field 0 marks the binding dirty; any other id returns false and leaves the flags
        // untouched.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
                changed = true
            }
        }
        return changed
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.recipe_image, 2)
        }
    }
}
