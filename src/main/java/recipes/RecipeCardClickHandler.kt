/*
 * Acts as an (Int) -> Unit click callback that starts a screen from the adapter's activity, with
 * the target fixed by kind at construction. Kinds 0, 1 and 2 each start an in-app activity and put
 * the received image id into the extra "card_image_res_id"; any other kind opens a web page
 * instead.
 */
package recipes

import android.content.Intent
import android.net.Uri
import com.ralrilio.fitmencook.activities.recipes.HealthySouthernRecipesActivity
import com.ralrilio.fitmencook.activities.recipes.MeatOnceADayOneActivity
import com.ralrilio.fitmencook.activities.recipes.NewRecipesActivity

/**
 * Opens the screen that belongs to a recipe card; [kind] selects the target.
 */
class RecipeCardClickHandler(
    val adapter: RecipeCardAdapter,
    val kind: Int
) : (Int) -> Unit {

    /**
     * imageId is forwarded only in the first three branches; the else branch ignores it.
     */
    override operator fun invoke(imageId: Int) {
        when (kind) {
            0 -> {
                adapter.activity.startActivity(Intent(adapter.activity, NewRecipesActivity::class.java).apply {
                    putExtra("card_image_res_id", imageId)
                })
            }
            1 -> {
                adapter.activity.startActivity(Intent(adapter.activity, MeatOnceADayOneActivity::class.java).apply {
                    putExtra("card_image_res_id", imageId)
                })
            }
            2 -> {
                adapter.activity
                    .startActivity(Intent(adapter.activity,
                        HealthySouthernRecipesActivity::class.java)
                        .apply {
                            putExtra("card_image_res_id",
                                imageId)
                        })
            }
            else -> {
                // This implicit ACTION_VIEW intent names no component, so the system picks
                // whichever app handles the URL; no extra is attached.
                adapter.activity.startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://recipes.example/products/breadcrumbs-journal")))
            }
        }
    }
}
