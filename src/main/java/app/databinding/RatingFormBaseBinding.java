/*
 * Abstract base holding the views of a rating form. These are a root and a content
 * ConstraintLayout, two images, two labels, a title, a RatingBar, a SwitchCompat and an included
 * RatingStatsView, all set once by the subclass constructor. Its PreferencesViewHolder viewModel
 * stays null until assigned, and DEFAULT_INDEX is the constant 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.onboarding.PreferencesViewHolder;
import app.rating.RatingStatsView;

public abstract class RatingFormBaseBinding extends ViewDataBinding {
	public static final int DEFAULT_INDEX;
	public final ConstraintLayout contentLayout;
	public final TextView labelOne;
	public final TextView labelTwo;
	public final RatingStatsView includedLayout;
	/**
	 * Not set by the constructor, so code reading it must allow for null.
	 */
	public PreferencesViewHolder viewModel;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ConstraintLayout rootLayout;
	public final TextView title;
	public final RatingBar ratingBar;
	public final SwitchCompat toggle;
	
	static {
		DEFAULT_INDEX = 0;
	}
	
	public RatingFormBaseBinding(View root, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, RatingStatsView includedLayout, TextView title, RatingBar ratingBar, SwitchCompat toggle, ConstraintLayout contentLayout, TextView labelOne, TextView labelTwo) {
		// The 1 reserves one local field observer slot in ViewDataBinding.
		super(null, root, 1);
		this.rootLayout = rootLayout;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.includedLayout = includedLayout;
		this.title = title;
		this.ratingBar = ratingBar;
		this.toggle = toggle;
		this.contentLayout = contentLayout;
		this.labelOne = labelOne;
		this.labelTwo = labelTwo;
		return;
	}
}
