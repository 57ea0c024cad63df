package com.ralrilio.fitmencook.model.recipe

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.ModelParcelCreator

/**
 * Open so RecipeIngredient can extend it. describeContents is final, so subclasses also return 0.
 */
open class RecipeTag(val tagId: Int, val name: String?, val color: String?) : Parcelable {

    /** The tag id under the name some screens use. */
    val id: Int
        get() = tagId

    final override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, name and color in that order, and the creator must read them back in the same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tagId)
        out.writeString(name)
        out.writeString(color)
    }

    companion object {
        // Shared creator that reads the layout written by writeToParcel
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RecipeTag> = ModelParcelCreator(15) as Parcelable.Creator<RecipeTag>
    }
}
