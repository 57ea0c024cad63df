package consumers;

import io.reactivex.rxjava3.functions.Consumer;

import recipes.RecipeListState;

/**
 * Takes the paid status for the home tab (kind 6, the only kind): the upgrade box stays hidden
 * (loading) for a paid user and is shown otherwise.
 */
public final class ViewModelAction implements Consumer<Object> {
    public final RecipeListState viewModel;
    public final int kind;

    public ViewModelAction(RecipeListState viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Object paid) {
        viewModel.loading = (Boolean) paid;
        // 22 is the binding id of loading.
        viewModel.notifyPropertyChanged(22);
    }
}
