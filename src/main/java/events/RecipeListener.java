package events;

import android.content.Context;

/**
 * Receives a tap on an item of the home tab lists: a recently viewed Recipe or a tag of the grid.
 */
public interface RecipeListener {
    void onItemClick(Context context, Object item);
}
