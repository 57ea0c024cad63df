/*
 * Handles three data streams for the tag recipes helper, chosen by kind. Kind 0 stores the upgrade
 * flag and hides the overlay once it is purchased. Kind 1 keeps the tags with non-zero ids and
 * preselects the helper's tag. Any other kind gives the recipe list to the adapter. Then, if the
 * view model has a request, it runs a SelectorCallable task on the default scheduler and delivers
 * the result on the main thread to an observer tied to the view model.
 */
package app.recipe.ui

import android.view.View
import app.callbacks.ActionConsumer
import app.callbacks.SelectorCallable
import app.callbacks.SwitchCallback
import app.callbacks.ViewModelAction
import checks.Checks
import com.google.android.gms.internal.play_billing.SharedHelpers
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper
import com.ralrilio.fitmencook.model.recipe.RecipeTag
import disposal.HandleUtils
import io.reactivex.rxjava3.exceptions.Exceptions
import observers.CallbackObserver
import operators.CallableTask
import operators.ScheduledObserver
import reactive.Scheduler
import schedulers.MainThreadSchedulers
import schedulers.Schedulers
import scheduling.SubscribeTask

class TagRecipesCallback(val helper: TagRecipesActivityHelper,
                         val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val upgradePurchased = value as Boolean
                helper.upgradePurchased = upgradePurchased
                val overlay = helper.overlay
                overlay.visibility =
                    if (helper.upgradePurchased) View.GONE else View.VISIBLE
            }

            1 -> {
                val tags = value as List<*>

                // Tags with id 0 are left out of the selectable list
                val activeTags = ArrayList<RecipeTag>()
                for (item in tags) {
                    if ((item as RecipeTag).id != 0) {
                        activeTags.add(item)
                    }
                }
                helper.tagList = activeTags
                val tagId = helper.tag.id
                // A helper tag id of 0 means no initial tag. Any other id lets the first chip
                // change pass the upgrade check in TagChipCheckListener. selectTags still receives
                // the id in both cases.
                helper.initialTagSelected = tagId != 0
                helper.selectTags(arrayListOf(tagId))
            }

            else -> {
                val resultSet = value as List<*>
                helper.allRecipes = resultSet
                helper.adapter.setItems(resultSet)
                val viewModel = helper.viewModel
                if (viewModel.request != null) {
                    val source = CallableTask(SelectorCallable(10), 0)
                    val scheduler: Scheduler = Schedulers.DEFAULT
                    Checks.requireNonNull(scheduler, "scheduler is null")
                    val mainScheduler = MainThreadSchedulers.mainThread()
                    val observer = CallbackObserver(
                        1,
                        ActionConsumer(ViewModelAction(viewModel, 5), 17),
                        SwitchCallback(23)
                    )
                    try {
                        // The wrapper hands results to the observer on the main-thread scheduler,
                        // while the source runs on the default scheduler.
                        val upstream = ScheduledObserver<Any>(observer, mainScheduler)
                        try {
                            val task = SubscribeTask(upstream, source)
                            // The observer receives the task before it is scheduled, so it holds a
                            // handle before any result can arrive.
                            upstream.onSubscribe(task)
                            val scheduled: disposables.Disposable = scheduler.scheduleDirect(task)
                            // The handle from scheduleDirect is placed into task.task, linking the
                            // scheduled run to the task the observer received.
                            HandleUtils.replace(task.task, scheduled)
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            // A fatal error is rethrown here as is. Any other error is wrapped in
                            // a NullPointerException that keeps it as the cause.
                            Exceptions.throwIfFatal(e)
                            val failure = NullPointerException("subscribeActual failed")
                            failure.initCause(e)
                            throw failure
                        }
                    } catch (e: NullPointerException) {
                        // Because the inner block wraps non-fatal errors as NullPointerException,
                        // the branch below receives only what throwIfFatal rethrew.
                        throw e
                    } catch (e: Throwable) {
                        throw SharedHelpers.subscribeFailure(e, "subscribeActual failed", e)
                    }
                    // The observer joins the view model's disposables so it is released along with
                    // them.
                    viewModel.disposables.add(observer)
                }
            }
        }
    }
}
