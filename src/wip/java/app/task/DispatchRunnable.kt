package app.task

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Pair
import androidx.emoji2.text.h
import androidx.emoji2.text.j_2
import androidx.emoji2.text.o_2
import app.analytics.ResultNotifier
import app.billing.PaymentClient
import app.callback.ResultListener
import app.collect.FrozenList
import app.collect.ResultSource
import app.completion.CompletionListener
import app.concurrent.CallableTask
import app.emoji.EmojiConfigFactory
import app.emoji.EmojiFontLoader
import app.emoji.InitCallback
import app.error.ErrorEvent
import app.error.ErrorListener
import app.event.ScheduledEvent
import app.listener.ErrorForwarder
import app.model.shopping.ShoppingItem
import app.module.ModuleHolder
import app.playback.PlayerEngine
import app.playback.ViewModelUpdater
import app.provider.ProviderModule
import app.queue.QueueTracker
import app.recipe.data.DataCollectionTask
import app.recipe.data.RecipeTask
import app.shopping.ShoppingLookup
import app.shopping.recipe.RecipeShoppingItem
import app.shopping.recipe.RecipeShoppingList
import app.swipelist.ShoppingViewModel
import app.timeline.TimelinePeriod
import com.ralrilio.fitmencook.model.recipe.IngredientQuantity
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.revenuecat.purchases.interfaces.Callback
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One Runnable serves several unrelated jobs, chosen by operationId. The three fields are cast
 * differently in each branch, so a wrong combination fails with ClassCastException only when run.
 * Any id outside 0..7 takes the last branch.
 */
class DispatchRunnable (
    val outerClass: Any?,
    val runnable: Any?,
    val arg: Any?,
    val operationId: Int
) : Runnable {
    override fun run() {
        when (operationId) {
            0 -> {
                val scheduledEvent = outerClass as ScheduledEvent
                (runnable as EventDispatcher).dispatch(scheduledEvent.eventId, scheduledEvent.callback as ResultCallback?, arg as ListenerSet?)
            }
            1 -> GoogleDeviceIdentifiersFetcher.a(outerClass as GoogleDeviceIdentifiersFetcher?, runnable as Application?, arg as ResultListener?)
            2 -> {
                val fontLoader = outerClass as EmojiFontLoader
                val initCallback = runnable as InitCallback
                val threadPoolExecutor = arg as ThreadPoolExecutor
                try {
                    // A missing font config is turned into an exception so it reaches the same
                    // failure path as any other error.
                    val fontConfig = EmojiConfigFactory.create(fontLoader.context as Context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val metadataLoader = (fontConfig.metadataLoader as h) as o_2
                    // The executor is written while holding the monitor of metadataLoader.B, so
                    // code locking the same object sees it.
                    synchronized(metadataLoader.B) {
                        metadataLoader.D = threadPoolExecutor
                    }
                    (fontConfig.metadataLoader as h).a(j_2(initCallback, threadPoolExecutor))
                } catch (t: Throwable) {
                    // On any Throwable the callback is told and the pool is shut down. Tasks
                    // already queued still run, but no new ones are accepted.
                    initCallback.onFailure(t)
                    threadPoolExecutor.shutdown()
                }
            }
            3 -> `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(outerClass as PaymentClient?, runnable as AtomicBoolean?, arg as Callback?)
            4 -> {
                val callableTask = outerClass as CallableTask
                val service = runnable as ExecutorService?
                val dataCollectionTask = arg as DataCollectionTask
                try {
                    val recipeTasks = callableTask.call()
                    (recipeTasks as RecipeTask).addListener(service, ErrorForwarder(dataCollectionTask, 2))
                } catch (exception: Exception) {
                    // Exceptions from call() or addListener go to the task rather than the
                    // executing thread. Errors are not caught.
                    dataCollectionTask.onFailure(exception)
                }
            }
            5 -> {
                val item = outerClass as ShoppingItem
                val shoppingViewModel = runnable as ShoppingViewModel
                val editor = arg as CompletionListener?

                if (item.selected) {
                    shoppingViewModel.removePersonalItem(item.name, true)
                } else {
                    shoppingViewModel.recipeSectionsLiveData?.let { liveData ->
                        (liveData.value as Array<RecipeShoppingList>?)?.let { sections ->
                            for (mShoppingList in sections) {
                                // Sections are matched by id against item.sortOrder. The item's
                                // checked state is keyed by ingredientId and is dropped in the
                                // background via apply().
                                if (mShoppingList.id == item.sortOrder) {
                                    mShoppingList.shoppingList.remove(item)

                                    val key = item.ingredientId.toString()
                                    val checkedPrefsEditor = shoppingViewModel.checkedPrefsEditor
                                    checkedPrefsEditor.remove(key)
                                    checkedPrefsEditor.apply()
                                }
                            }
                        }
                    }

                    val recipeSharedPref = shoppingViewModel.shoppingFactory.recipeSharedPref
                    val tempEditor: SharedPreferences.Editor = recipeSharedPref.edit()
                    val key: String = item.sortOrder.toString()
                    val recipeJson = recipeSharedPref.getString(key, null)
                    if (recipeJson != null) {
                        val gson = shoppingViewModel.gson
                        // Every stored entry with the same ingredientId is removed. For example,
                        // ids [5, 7, 5] minus 5 leave [7].
                        val tmpList = gson.fromJson(recipeJson, Array<RecipeShoppingItem>::class.java).toMutableList()
                        tmpList.removeAll { it.ingredientId == item.ingredientId }
                        tempEditor.remove(key)
                        tempEditor.putString(key, gson.toJson(tmpList.toTypedArray(), Array<RecipeShoppingItem>::class.java))
                    }
                    // commit() writes synchronously and runs even when no JSON was stored for the
                    // key.
                    tempEditor.commit()

                    val nonRecipeShoppingItem = ShoppingLookup.shoppingItemBySortOrder(shoppingViewModel.shopping, item)
                    if (nonRecipeShoppingItem != null) {
                        val usQuantity: IngredientQuantity? = nonRecipeShoppingItem.usQuantity
                        val itemUsQuantity: IngredientQuantity? = item.usQuantity
                        // Each unit system is handled alike. A null total stays null, a null item
                        // quantity leaves a clone of the total, and otherwise the item's amount is
                        // removed.
                        nonRecipeShoppingItem.usQuantity = if (usQuantity == null) null
                            else if (itemUsQuantity == null) usQuantity.clone() else usQuantity.remove(itemUsQuantity)
                        val imperialQuantity: IngredientQuantity? = nonRecipeShoppingItem.imperialQuantity
                        val itemImperialQuantity: IngredientQuantity? = item.imperialQuantity
                        nonRecipeShoppingItem.imperialQuantity = if (imperialQuantity == null) null
                            else if (itemImperialQuantity == null) imperialQuantity.clone() else imperialQuantity.remove(itemImperialQuantity)
                        val metricQuantity: IngredientQuantity? = nonRecipeShoppingItem.metricQuantity
                        val itemMetricQuantity: IngredientQuantity? = item.metricQuantity
                        nonRecipeShoppingItem.metricQuantity = if (metricQuantity == null) null
                            else if (itemMetricQuantity == null) metricQuantity.clone() else metricQuantity.remove(itemMetricQuantity)
                    }
                    // nothing of the item is left, so every matching entry goes
                    val remainingQuantity = nonRecipeShoppingItem?.usQuantity
                    // Only the US quantity decides. When no non-recipe item was found, every match
                    // is removed as well.
                    if (remainingQuantity == null || remainingQuantity.quantity1.toFloat() <= 0f) {
                        for (shoppingListItem in ShoppingLookup.findAllMatches(shoppingViewModel.shopping, item) as ArrayList<ShoppingItem>) {
                            shoppingViewModel.shopping.remove(shoppingListItem)
                        }
                    }
                    // arg must be non-null here. It is reached only on the unselected path, so the
                    // selected path never calls onComplete().
                    editor!!.onComplete()
                }
            }
            6 -> {
                val viewModelUpdater = outerClass as ViewModelUpdater
                val queue = (runnable as ResultSource<*>).snapshot()
                val collector = viewModelUpdater.collector
                // collector.player must already be set, or this throws.
                val player = collector.player!!
                val queueTracker = collector.queueTracker
                // The tracker keeps a frozen copy, so later changes to the source do not reach it.
                queueTracker.queue = FrozenList.copyOf(queue)
                // With an empty queue, the previous playing and reading periods are kept.
                if (!queue.isEmpty()) {
                    queueTracker.playingPeriod = queue.get(0) as ResultCallback
                    queueTracker.readingPeriod = arg as ResultCallback
                }
                // The current period is computed only once, while it is still unset. It uses the
                // periods assigned just above.
                if (queueTracker.currentPeriod == null) {
                    queueTracker.currentPeriod = QueueTracker.findCurrentPeriod(
                        player,
                        queueTracker.queue as FrozenList<*>,
                        queueTracker.playingPeriod as ResultCallback?,
                        queueTracker.period as TimelinePeriod?
                    )
                }
                queueTracker.updateTimelines((player as PlayerEngine).currentTimeline())
            }
            7 -> {
                val notifier = ((outerClass as ProviderModule).holder as ModuleHolder).collector as ResultNotifier
                val pair = runnable as Pair<*, *>
                notifier.notifyError(pair.first as Int?, pair.second as ResultCallback?, arg as Exception?)
            }
            else -> {
                val errorEvent = outerClass as ErrorEvent
                (runnable as ErrorListener).onError(errorEvent.request, errorEvent.provider, arg as Exception?)
            }
        }
    }
}
