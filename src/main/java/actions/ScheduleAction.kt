package actions

import android.app.Activity
import com.google.android.gms.internal.measurement.CombinedFactory
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import providers.ProviderModule

/**
 * Completion of an in-app review request: once Play has granted it, the review flow is shown over
 * the screen (context, an Activity). kind 1 comes from the recipe screen, 2 from a recipe list;
 * both do the same. A refused request shows nothing.
 */
class ScheduleAction(
    val context: Any,
    val reviewManager: CombinedFactory,
    val session: ProviderModule,
    val kind: Int
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(context as Activity, task.result)
        }
    }
}
