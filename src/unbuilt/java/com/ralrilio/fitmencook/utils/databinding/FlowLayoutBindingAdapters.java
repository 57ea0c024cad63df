/*
 * Fills a FlowLayout with one tappable, colored label per tag through the tags layout attribute.
 * Each label shows the tag title in upper case, is tinted with the tag's hex color and opens
 * RecipesActivity for that tag when tapped. Existing children are kept, so each call appends
 * labels.
 */
package com.ralrilio.fitmencook.utils.databinding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.activities.recipes.RecipesActivity;
import com.ralrilio.fitmencook.databinding.ViewTextTagBinding;
import com.ralrilio.fitmencook.model.recipe.RecipeTag;
import com.ralrilio.fitmencook.model.recipe.Tag;
import com.ralrilio.fitmencook.utils.TintUtil;

import java.util.ArrayList;

import org.apmem.tools.layouts.FlowLayout;

public class FlowLayoutBindingAdapters {

    @BindingAdapter("tags")
    public static void setTags(FlowLayout flowLayout, ArrayList<Tag> tags) {
        Context context = flowLayout.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (RecipeTag tag : tags) {
            // attachToParent true adds the label to the FlowLayout at once, so no addView call is
            // needed.
            ViewTextTagBinding binding = DataBindingUtil.inflate(
                    layoutInflater, R.layout.view_text_tag, flowLayout, true);

            String title = tag.getTitle();
            binding.setText(title.toUpperCase());

            View root = binding.getRoot();
            // The "#" prefix makes a hex value such as "FF8800" into "#FF8800"; Color.parseColor
            // throws IllegalArgumentException on text it cannot read.
            int color = Color.parseColor("#" + tag.getColorAsHex());
            TintUtil.setBackgroundTint(root, color);
            root.setOnClickListener(v -> RecipesActivity.start(context, tag));
        }
    }
}
