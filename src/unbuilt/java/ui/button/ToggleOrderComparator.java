/*
 * Comparator over the buttons of one MaterialButtonToggleGroup. It breaks ties through the group's
 * child order.
 */
package ui.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

// Orders buttons by checked state, then pressed state, then position in the group.
public final class ToggleOrderComparator
        implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ToggleOrderComparator(MaterialButtonToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MaterialButton child1 = (MaterialButton) o1;
        MaterialButton child2 = (MaterialButton) o2;
        // Boolean.compareTo puts false before true, so a button whose M is false sorts ahead of
        // one where it is true.
        final int checkedComparison = Boolean.valueOf(child1.M)
                .compareTo(child2.M);
        if (checkedComparison == 0) {
            final int pressedComparison = Boolean.valueOf(child1.isPressed())
                    .compareTo(child2.isPressed());
            if (pressedComparison == 0) {
                ViewGroup toggleGroup = this.toggleGroup;
                // Last tie-breaker is the child index, so two distinct children in the group never
                // compare equal.
                return Integer.valueOf(toggleGroup.indexOfChild(child1))
                        .compareTo(toggleGroup.indexOfChild(child2));
            }
            return pressedComparison;
        }
        return checkedComparison;
    }
}
