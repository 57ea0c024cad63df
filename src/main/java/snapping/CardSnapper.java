package snapping;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Snaps a horizontal card list so one card comes to rest at the centre. */
public final class CardSnapper extends LinearSnapHelper {
    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
