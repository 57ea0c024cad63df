/*
 * Recycler adapter that shows at most maxCount recipes. Each recipe is bound to its card through a
 * new RecipeState view model on every bind.
 */
package recipes;

import events.RecipeListener;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.databinding.RecipeCardBinding;
import app.databinding.RoundedImageBinding;

import com.ralrilio.fitmencook.model.recipe.Recipe;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

public final class RecipeAdapter
        extends RecyclerAdapter {
    public RecipeListener listener;
    public ArrayList items;
    public int maxCount;

    @Override
    public final int getItemCount() {
        // Caps the count: 12 items with maxCount 5 shows 5, 3 items shows 3, and maxCount 0 shows
        // none.
        return items.size() > maxCount ?
                maxCount : items.size();
    }

    @Override
    public final void onBindViewHolder
            (RecyclerHolder recyclerHolder, int n) {
        final var recipeHolder = (RecipeHolder) recyclerHolder;
        final var recipe = (Recipe) items.get(n);
        final var recipeBinding = (RecipeCardBinding) recipeHolder.binding;
        final var recipeState = new RecipeState();
        recipeState.recipe = recipe;
        // The binding is pointed at the new state, marked dirty with bit 1 under its own lock,
        // notified, then asked to rebind so it re-evaluates against this recipe.
        recipeBinding.updateRegistration(recipeState);
        recipeBinding.viewModel = recipeState;
        synchronized (recipeBinding) {
            recipeBinding.mDirtyFlags |= 1L;
        }
        recipeBinding.notifyPropertyChanged(24);
        recipeBinding.requestRebind();
    }

    @Override
    public final RecyclerHolder onCreateViewHolder
            (ViewGroup parent, int i) {
        var binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), 2131624024, parent, false);
        return new RecipeHolder(this, (RoundedImageBinding) binding);
    }
}
