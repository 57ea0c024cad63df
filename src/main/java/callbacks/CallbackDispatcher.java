package callbacks;

import androidx.databinding.InverseBindingListener;

import app.databinding.RecipeFragmentBinding;
import app.recipe.ingredients.RecipePresenter;

/**
 * Inverse binding listeners of the bindings, one kind per use. Kind 29 (RecipeFragmentBinding):
 * the shopping button's text goes back to the presenter's buttonText.
 */
public final class CallbackDispatcher implements InverseBindingListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 29: {
                RecipeFragmentBinding binding = (RecipeFragmentBinding) target;
                String text = binding.button.getText().toString();
                RecipePresenter presenter = binding.viewModel;
                if (presenter != null) {
                    presenter.buttonText = text;
                }
                return;
            }
        }
    }
}
