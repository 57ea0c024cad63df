package reviews

import android.content.Context

/** Lets a list ask for an in-app review from the screen it shows in (context). */
abstract class ReviewHelper(val context: Context)
