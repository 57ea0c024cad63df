package reviewing

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/** The Play in-app review service of the app (ReviewManagerFactory.create): manager makes the requests. */
class ReviewService(context: Context) {
    @JvmField
    val manager: ReviewManager = ReviewManagerFactory.create(context)
}
