package com.ralrilio.fitmencook.model.recipe

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.ModelParcelCreator

open class RecipeIngredient(val ingredientId: Int, val quantity: Int, val colorHex: String?, val label: String?):
    RecipeTag(ingredientId, label, colorHex) {

    /** The tag title, read as a field by the tag grid binding. */
    @JvmField
    val title: String? = label

    /** The recipe count, read as a field by the tag grid binding. */
    @JvmField
    val detail: Int = quantity

    /**
     * This layout differs from RecipeTag's: colour comes before label and quantity is last. This
     * class therefore needs its own CREATOR reading this order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(ingredientId)
        out.writeString(colorHex)
        out.writeString(label)
        out.writeInt(quantity)
    }

    companion object {
        // Shared creator that reads the layout written by writeToParcel
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RecipeIngredient> = ModelParcelCreator(17) as Parcelable.Creator<RecipeIngredient>
    }
}
