package repository;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Context an ingredient formatter (TaggedDelegate kind 23) reads its strings from.
 */
public class ShoppingRepository extends ContextWrapper {

    public ShoppingRepository(Context context) {
        super(context);
    }
}
