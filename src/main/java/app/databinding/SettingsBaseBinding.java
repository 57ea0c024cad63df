/*
 * Abstract base for the settings screen. It keeps the six buttons, the logo and banner images, the
 * coordinator layout and the toolbar that SettingsBinding passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public abstract class SettingsBaseBinding extends ViewDataBinding {
	public final Button disclaimerButton;
	public final CoordinatorLayout coordinatorLayout;
	public final ImageView bannerImage;
	public final Button websiteButton;
	/**
	 * Null until assigned. SettingsBinding hands it to every click listener as the handler on each
	 * rebind.
	 */
	public SettingsViewModel viewModel;
	public final Button rateButton;
	public final Button instagramButton;
	public final Button shareButton;
	public final ImageView logoImage;
	public final Button privacyButton;
	public final Toolbar toolbar;
	
	public SettingsBaseBinding(View root, Button disclaimerButton, Button shareButton, Button instagramButton, ImageView logoImage, CoordinatorLayout coordinatorLayout, Button websiteButton, ImageView bannerImage, Button privacyButton, Button rateButton, Toolbar toolbar) {
		// The 1 reserves one local field observer slot, which SettingsBinding uses for field 0 of
		// the view model.
		super(null, root, 1);
		this.disclaimerButton = disclaimerButton;
		this.shareButton = shareButton;
		this.instagramButton = instagramButton;
		this.logoImage = logoImage;
		this.coordinatorLayout = coordinatorLayout;
		this.websiteButton = websiteButton;
		this.bannerImage = bannerImage;
		this.privacyButton = privacyButton;
		this.rateButton = rateButton;
		this.toolbar = toolbar;
		return;
	}
}
