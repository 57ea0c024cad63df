package resources;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The Context an ingredient formatter (TaggedDelegate kind 23) reads its strings from.
 */
public class ActivityResources extends ContextWrapper {

    public ActivityResources(Context context) {
        super(context);
    }
}
