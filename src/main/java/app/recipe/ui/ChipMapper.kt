/*
 * Maps a chip view to a value: kind 0 reads the chip's checked state and any other kind returns
 * the view's tag. The two shared instances cover both cases.
 */
package app.recipe.ui

import android.view.View
import com.google.android.material.chip.Chip
import kotlin.jvm.internal.Lambda

class ChipMapper(arity: Int, val kind: Int) : Lambda<Any?>(arity), (View) -> Any? {

    override fun invoke(view: View): Any? {
        when (kind) {
            0 -> {
                return (view as Chip).isChecked
            }

            else -> {
                return view.tag
            }
        }
    }

    companion object {
        @JvmField
        val CHECKED_MAPPER = ChipMapper(1, 0)

        @JvmField
        val TAG_MAPPER = ChipMapper(1, 1)
    }
}
