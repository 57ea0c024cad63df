/*
 * Predicate telling whether a chip-group child is checked, shared as four ready instances.
 */
package recipetags

import android.view.View
import com.google.android.material.chip.Chip

class ChipCheckedPredicate(
    private val variant: Int
) : (View) -> Boolean {
    /**
     * Casts unconditionally, so a child that is not a Chip throws ClassCastException.
     */
    override fun invoke(child: View): Boolean =
        (child as Chip).isChecked

    companion object {
        val CHECKED_CHIP_FIRST: (View) -> Boolean = ChipCheckedPredicate(0)
        val CHECKED_CHIP_SECOND: (View) -> Boolean = ChipCheckedPredicate(1)
        val CHECKED_CHIP_THIRD: (View) -> Boolean = ChipCheckedPredicate(2)
        val CHECKED_CHIP_FOURTH: (View) -> Boolean = ChipCheckedPredicate(3)
    }
}
