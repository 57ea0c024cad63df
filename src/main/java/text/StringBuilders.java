package text;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.recipes.TagRecipesActivityHelper;
import com.ralrilio.fitmencook.model.recipe.RecipeIngredient;

import org.apmem.tools.layouts.FlowLayout;

import java.util.ArrayList;
import java.util.Locale;

import app.databinding.TitleBinding;

/**
 * Tags binding adapter of the recipe screen: one view_text_tag per tag, in list order, showing the
 * upper-case title on the tag's colour; tapping one opens the recipes of that tag.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static void showTags(FlowLayout flowLayout, ArrayList<RecipeIngredient> tags) {
        if (tags == null) {
            return;
        }
        Context context = flowLayout.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (RecipeIngredient tag : tags) {
            TitleBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_text_tag, flowLayout, true);
            binding.titleText = tag.getLabel().toUpperCase(Locale.getDefault());
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.requestRebind();

            View root = binding.getRoot();
            // The colour is kept without its leading hash, as in "FF5722".
            int color = Color.parseColor("#" + tag.getColorHex());
            ViewCompat.setBackgroundTintList(root, ColorStateList.valueOf(color));
            root.setOnClickListener(v -> TagRecipesActivityHelper.start(context, tag));
        }
    }
}
