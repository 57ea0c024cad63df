package managers;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Context an ingredient formatter (TaggedDelegate kind 23) reads its strings from.
 */
public class IngredientManager extends ContextWrapper {

    public IngredientManager(Context context) {
        super(context);
    }
}
