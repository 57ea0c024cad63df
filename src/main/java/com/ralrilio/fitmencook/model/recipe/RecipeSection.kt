/*
 * Holds one parcelable section of recipe items with a position, count, title and expanded flag.
 * writeToParcel writes the fields in a fixed order, and the companion CREATOR has to read them
 * back in that order.
 */
package com.ralrilio.fitmencook.model.recipe

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.ModelParcelCreator
import java.util.ArrayList

class RecipeSection(@JvmField val position: Int, val count: Int, @JvmField val title: String, var expanded: Boolean, val items: ArrayList<Parcelable>?) : Parcelable {

    /** The items are the recipe's tags (RecipeTag). */
    @Suppress("UNCHECKED_CAST")
    val tags: ArrayList<RecipeTag>?
        get() = items as ArrayList<RecipeTag>?

    /** expanded marks a recipe that is new and not yet seen. */
    var isExpanded: Boolean
        get() = expanded
        /**
         * The Java setter is renamed because the setter of the expanded property would otherwise
         * also be setExpanded and clash.
         */
        @JvmName("setIsExpanded")
        set(value) {
            expanded = value
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(position)
        out.writeInt(count)
        out.writeString(title)
        out.writeInt(if(expanded) 1 else 0)
        // A 0 marker stands for a null list; a 1 marker is followed by the size and each item.
        // This lets a reader tell null from empty.
        if(items == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(items.size)
            for (item in items) {
                out.writeParcelable(item, flags)
            }
        }
    }

    companion object {
        // Shared creator that reads the layout written by writeToParcel
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RecipeSection> = ModelParcelCreator(14) as Parcelable.Creator<RecipeSection>
    }
}
