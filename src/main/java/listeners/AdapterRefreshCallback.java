package listeners;

import app.tags.TagRecipesAdapter;

import functions.Consumer;

/**
 * Change listener, one branch per kind: 0 redraws the row of the published recipe id in a recipe
 * list (its favourite heart follows the new state).
 */
public final class AdapterRefreshCallback implements Consumer {
    public final TagRecipesAdapter adapter;
    public final int kind;

    public AdapterRefreshCallback(TagRecipesAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                adapter.notifyRecipeChanged((Integer) value);
                return;
        }
    }
}
