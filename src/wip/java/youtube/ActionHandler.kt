package youtube

import android.view.View
import app.model.shopping.ShoppingItem
import app.shopping.recipe.RecipeShoppingItem
import app.shopping.recipe.ShoppingRecipeFragment
import app.swipelist.MainTabsFragment
import app.swipelist.PersonaItemDialog
import app.swipelist.ShoppingListFragment
import app.upgrade.UpgradeDialog
import com.ralrilio.fitmencook.activities.recipes.tags.TagSelectionActivity
import com.ralrilio.fitmencook.model.recipe.RecipeSection
import completion.CompletionNotifier
import datastore.FailedMessage
import datastore.FileStore
import futures.JobFuture
import java.util.concurrent.CancellationException
import json.JsonNode
import json.tree.TreeEncoder
import kotlin.jvm.internal.Ref
import recipes.AllRecipes
import recipes.RecipesViewModel
import recipetags.TagSelectionClickListener
import serialization.descriptors.PluginGeneratedDescriptor
import serialization.descriptors.SerialDescriptorBuilder
import serialization.internal.GeneratedSerialDescriptor

/**
 * Each mode casts value and input to its own types, so pairing a mode with the wrong objects
 * throws ClassCastException.
 */
class ActionHandler(
    private val value: Any?,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (mode) {
        0 -> {
            (input as WebViewYouTubePlayer).addListener(value as CueVideoListener)
            Unit
        }

        1 -> {
            val range = input as IntRange

            (value as String).subSequence(range.first, range.last + 1).toString()
        }

        2 -> {
            // items!! throws when the section has no item list; an empty required list always
            // matches.
            val tags = (input as RecipeSection).items!!.map {
                it.tagId
            }.toSet()

            tags.containsAll(value as List<Int>)
        }

        3 -> {
            if (!(input as Boolean)) {
                with(value as TagSelectionActivity) {
                    binding.chipGroupWrapper.visibility = View.VISIBLE

                    binding.chipGroupWrapper.setOnClickListener(
                        TagSelectionClickListener(this, 3),
                    )
                }
            }
            Unit
        }

        4 -> {
            val tags = (input as RecipeSection).items!!.map {
                it.tagId
            }.toSet()

            tags.containsAll(value as ArrayList<Int>)
        }

        5 -> {
            val items = input as ArrayList<String>

            with(value as RecipesViewModel) {
                allRecipesLiveData.k(AllRecipes(items))
                itemsLiveData.k(items)
            }
            Unit
        }

        6 -> {
            val fut = (value as JobFuture).future
            val t = (input as Throwable?)

            if (t == null) {
                // A null throwable means normal completion, so the future must already be done;
                // require throws otherwise.
                require(fut.isDone)
            } else {
                // Cancellation cancels the future; other errors are unwrapped one level so the
                // underlying cause is stored.
                if (t is CancellationException) {
                    fut.cancel(true)
                } else {
                    fut.setException(t.cause ?: t)
                }
            }
            Unit
        }

        7 -> {
            val continuation = value as CompletionNotifier

            continuation.notifyCompleted()
            Unit
        }

        8 -> {
            val store = value as FileStore

            // A failure is queued to the store's actions before its path is released.
            input?.let {
                it as Throwable
                store.actions.offer(FailedMessage(it))
            }

            // activeFiles is shared by all stores, so removal holds the common lock.
            synchronized(FileStore.activeFilesLock) {
                FileStore.activeFiles.remove(store.file.absolutePath)
            }
            Unit
        }

        9 -> {
            val i = (input as Number).toInt()
            val j = value as PluginGeneratedDescriptor

            "${j.elementNames[i]}: ${j.elementDescriptors[i].serialName}"
        }

        10 -> {
            input as SerialDescriptorBuilder
            Unit
        }

        11 -> {
            val i = (input as Number).toInt()
            val j = value as GeneratedSerialDescriptor

            "${j.elementNames[i]}: ${j.getElementDescriptor(i).serialName}"
        }

        12 -> {
            val node = input as JsonNode

            with(value as TreeEncoder) {
                // The node is stored under the innermost tag, which must be a String.
                putElement(node, tagStack.last() as String)
            }
            Unit
        }

        13 -> {
            with(value as Ref.ObjectRef<JsonNode>) {
                element = input as JsonNode
            }
        }

        14 -> {
            val purchased = input as Boolean

            with(value as MainTabsFragment) {
                if (purchased) {
                    PersonaItemDialog().X(h(), "personalItemsFragment")
                } else {
                    UpgradeDialog.origin = 1

                    UpgradeDialog().X(h(), UpgradeDialog::class.java.simpleName)
                }
            }
        }

        15 -> {
            (value as ShoppingListFragment).adapter?.notifyDataSetChanged()
            Unit
        }

        16 -> {
            (input as RecipeShoppingItem).shoppingItemId == (value as ShoppingItem).ingredientId
        }

        17 -> {
            (value as ShoppingRecipeFragment).adapter?.notifyDataSetChanged()
            Unit
        }

        else -> {
            // The identity check keeps a collection that contains itself from recursing when
            // printed.
            if (input === value) {
                "(this Collection)"
            } else {
                input.toString()
            }
        }
    }
}
