/*
 * Shows the recipes for one tag in a two-column grid, loading them off the main thread and keeping
 * favorite marks in step with a shared event stream. start packs the tag into the intent, and
 * onCreate unwraps it, builds the title, starts the GetRecipes task, checks the purchase state on
 * a background thread and subscribes to favorite changes. onDestroy ends that subscription.
 * onRecipeSelected opens the chosen recipe, and the search menu item opens search for the same
 * tag. GetRecipes opens a Database in doInBackground and closes it in onPostExecute before handing
 * the list to the adapter.
 */
package com.ralrilio.fitmencook.activities.recipes;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.RecipesAdapter;
import com.ralrilio.fitmencook.activities.BaseActivity;
import com.ralrilio.fitmencook.activities.recipe.RecipeActivity;
import com.ralrilio.fitmencook.activities.search.SearchActivity;
import com.ralrilio.fitmencook.databinding.ActivityRecipesBinding;
import com.ralrilio.fitmencook.fragments.favorites.FavoritesFragment;
import com.ralrilio.fitmencook.model.Database;
import com.ralrilio.fitmencook.model.ModelConfig;
import com.ralrilio.fitmencook.model.factories.RecipeFactory;
import com.ralrilio.fitmencook.model.recipe.RecipeShort;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.BillingUtil;
import com.ralrilio.fitmencook.utils.GridSpacingItemDecoration;
import com.ralrilio.fitmencook.utils.databinding.FavoritesBus;

import java.util.ArrayList;

import org.parceler.Parcels;

import rx.Subscription;
import rx.functions.Action1;

public class RecipesActivity extends BaseActivity implements FavoritesFragment.OnRecipeSelectedListener {

    /**
     * Intent extra key: start writes it and onCreate reads it, so both must use this same
     * constant.
     */
    public static final String TAG_KEY = "tag";

    private RecyclerView recyclerView;
    private RecipesAdapter recipesAdapter;

    /**
     * Set in onCreate and later handed to SearchActivity, so the menu handling relies on onCreate
     * having run first.
     */
    private Tag tag;
    /**
     * Kept so onDestroy can unsubscribe; without that the bus would keep calling into this
     * activity's adapter after the screen is gone.
     */
    private Subscription favoritesChangedSubscription;

    /**
     * The tag is wrapped as a Tag, so onCreate must unwrap it as a Tag rather than as a RecipeTag.
     */
    public static void start(Context context, RecipeTag tag) {
        Intent intent = new Intent(context, RecipesActivity.class);
        intent.putExtra(TAG_KEY, Parcels.wrap(Tag.class, tag));
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityRecipesBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_recipes);

        recyclerView = (RecyclerView) findViewById(R.id.recipes_list);
        recyclerView.setHasFixedSize(true);

        // Two columns; the decoration below is also given a span count of 2, and the two values
        // are kept in step.
        LinearLayoutManager layoutManager = new GridLayoutManager(this, 2);

        GridSpacingItemDecoration decoration =
                new GridSpacingItemDecoration(2,
                        getResources().getDimensionPixelSize(R.dimen.recipes_list_item_offset),
                        true);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(layoutManager);

        recipesAdapter = new RecipesAdapter(this, this);
        recyclerView.setAdapter(recipesAdapter);

        // The activity must be opened through start(), which is what puts this extra into the
        // intent.
        tag = Parcels.unwrap(getIntent().getParcelableExtra(TAG_KEY));

        int count = tag.getRecipeCount();
        String title;
        // Only English adds a pluralised word: for 3 recipes the title is the tag title, then "(3
        // ", the quantity string for 3 and ")". Other languages show just the title followed by
        // "(3)".
        if (ModelConfig.getLanguageId(this) == ModelConfig.Language.ENGLISH.id()) {
            title = tag.getTitle() + " (" + count + " " +
                    getResources().getQuantityString(R.plurals.recipe, count) + ")";
        } else {
            title = tag.getTitle() + " (" + count + ")";
        }

        setTitle(title);

        // Varargs order matters: doInBackground reads params[0] as the language id and params[1]
        // as the tag id.
        new GetRecipes().execute(ModelConfig.getLanguageId(this), tag.getTagId());

        // The purchase check runs on AsyncTask's shared executor so it stays off the main thread,
        // and its result goes straight into the binding.
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                final boolean upgradePurchased = BillingUtil.getInstance()
                        .isUpgradePurchased(RecipesActivity.this);
                binding.setUpgradePurchased(upgradePurchased);
            }
        });

        FavoritesBus favoritesBus = FavoritesBus.getInstance();
        // Each event is cast to Integer and used as a recipe id, so anything else emitted on this
        // bus would fail with a ClassCastException.
        favoritesChangedSubscription = favoritesBus.getEvents().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                recipesAdapter.syncFavoriteState((Integer) o);
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow acts like Back, returning to the previous screen instead of starting a new
        // parent activity.
        onBackPressed();
        return true;
    }   @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_recipes, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;

        switch (item.getItemId()) {
            case R.id.action_search:
                // Search opens scoped to the tag currently being shown.
                SearchActivity.start(this, tag);
                handled = true;
                break;

            default:
                // Items not handled here go to the base class, so its own menu handling still
                // runs.
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers an onCreate that failed before subscribing, and the state check
        // avoids unsubscribing twice.
        if (favoritesChangedSubscription != null && !favoritesChangedSubscription.isUnsubscribed()) {
            favoritesChangedSubscription.unsubscribe();
        }
    }

    @Override
    public void onRecipeSelected(RecipeShort recipe) {
        RecipeActivity.start(this, recipe.getRecipeId());
    }

    /**
     * Loads the recipe list on a background thread; the db field carries the open Database from
     * doInBackground over to onPostExecute.
     */
    private class GetRecipes extends AsyncTask<Integer, Void, ArrayList<RecipeShort>> {

        private Database db;

        @Override
        protected ArrayList<RecipeShort> doInBackground(Integer... params) {

            db = new Database(RecipesActivity.this);
            RecipeFactory recipeFactory = new RecipeFactory(db);
            ArrayList<RecipeShort> recipes = recipeFactory.getRecipeShortForLanguageAndTag(params[0], params[1]);

            return recipes;
        }

        @Override
        protected void onPostExecute(ArrayList<RecipeShort> recipes) {
            // The connection is closed on the main thread only after loading has finished and
            // before the adapter gets the list.
            db.close();

            recipesAdapter.addRecipes(recipes);
        }
    }
}
