/*
 * Wires the settings screen's buttons and images to click actions. It maps fourteen views, passes
 * ten of them to SettingsBaseBinding, and on each rebind gives six SettingsClickListener objects
 * the current viewModel as their handler. Each listener is created once with a fixed action code
 * and reused afterwards, so a rebind only replaces its handler. The logo image shares the
 * Instagram listener and the banner image shares the website listener. When viewModel is null, all
 * eight clickable views have their listeners set to null.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public final class SettingsBinding extends SettingsBaseBinding {
	public long dirtyFlags;
	public SettingsClickListener disclaimerListener;
	public SettingsClickListener websiteListener;
	public SettingsClickListener instagramListener;
	public SettingsClickListener privacyListener;
	public SettingsClickListener rateListener;
	public SettingsClickListener shareListener;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// Only the toolbar, scroll view and three texts need ids, at slots 9 to 13. Slots 0 to 8
		// are found by their binding tags.
		sViewsWithIds.put(R.id.toolbar, 9);
		sViewsWithIds.put(R.id.nested_scroll_view, 10);
		sViewsWithIds.put(R.id.about_header_text, 11);
		sViewsWithIds.put(R.id.about_subheader_text, 12);
		sViewsWithIds.put(R.id.about_footer_text, 13);
	}
	
	public SettingsBinding(View root) {
		this(root, ViewDataBinding.mapBindings(root, 14, sViewsWithIds));
	}
	
	// The mapped views have to exist before the base constructor receives them.
	private SettingsBinding(View root, Object[] views) {
		// Arguments follow the base constructor's order: slot 8 disclaimer, 2 share, 3 Instagram,
		// 1 logo, 0 coordinator, 5 website, 4 banner, 7 privacy, 6 rate, and 9 toolbar.
		super(root, (Button) views[8], (Button) views[2], (Button) views[3], (ImageView) views[1], (CoordinatorLayout) views[0], (Button) views[5], (ImageView) views[4], (Button) views[7], (Button) views[6], (Toolbar) views[9]);
		TextView subheaderText = (TextView) views[12];
		TextView headerText = (TextView) views[11];
		NestedScrollView scrollView = (NestedScrollView) views[10];
		TextView footerText = (TextView) views[13];
		// Every bit is set while the base constructor and the view setup run. The synchronized
		// block below then narrows the flags to the initial bind bit.
		this.dirtyFlags = -1L;
		this.disclaimerButton.setTag(null);
		this.shareButton.setTag(null);
		this.instagramButton.setTag(null);
		this.logoImage.setTag(null);
		this.coordinatorLayout.setTag(null);
		this.websiteButton.setTag(null);
		this.bannerImage.setTag(null);
		this.privacyButton.setTag(null);
		this.rateButton.setTag(null);
		this.setRootTag(root);
		synchronized(this) {
			// Bit 2 forces the first wiring pass. onFieldChange later adds bit 1, and
			// executeBindings tests both through the mask 3.
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		SettingsViewModel viewModel = this.viewModel;
		long modelDirty = dirtyFlags & 3L;
		SettingsClickListener privacyListener;
		SettingsClickListener websiteListener;
		SettingsClickListener instagramListener;
		SettingsClickListener shareListener;
		SettingsClickListener rateListener;
		SettingsClickListener disclaimerListener;
		// Listeners are built only when a view model exists. Otherwise every local stays null and
		// the views lose their handlers.
		if(modelDirty != 0L && viewModel != null) {
			privacyListener = this.privacyListener;
			if(privacyListener == null) {
				// Action codes match the switch in SettingsClickListener. Code 5 falls to its
				// default branch (the privacy page), 0 opens the site, 1 Instagram, 2 the brand
				// URL, 3 the store page and 4 the disclaimer.
				privacyListener = new SettingsClickListener(5);
				this.privacyListener = privacyListener;
			}
			// The handler is reassigned on every pass, so an existing listener starts using a
			// newly assigned view model.
			privacyListener.handler = viewModel;
			websiteListener = this.websiteListener;
			if(websiteListener == null) {
				websiteListener = new SettingsClickListener(0);
				this.websiteListener = websiteListener;
			}
			websiteListener.handler = viewModel;
			instagramListener = this.instagramListener;
			if(instagramListener == null) {
				instagramListener = new SettingsClickListener(1);
				this.instagramListener = instagramListener;
			}
			instagramListener.handler = viewModel;
			shareListener = this.shareListener;
			if(shareListener == null) {
				// The share listener gets action 2, which SettingsClickListener handles by opening
				// the brand URL.
				shareListener = new SettingsClickListener(2);
				this.shareListener = shareListener;
			}
			shareListener.handler = viewModel;
			rateListener = this.rateListener;
			if(rateListener == null) {
				rateListener = new SettingsClickListener(3);
				this.rateListener = rateListener;
			}
			rateListener.handler = viewModel;
			disclaimerListener = this.disclaimerListener;
			if(disclaimerListener == null) {
				disclaimerListener = new SettingsClickListener(4);
				this.disclaimerListener = disclaimerListener;
			}
			disclaimerListener.handler = viewModel;
		}
		else {
			privacyListener = null;
			websiteListener = null;
			instagramListener = null;
			shareListener = null;
			rateListener = null;
			disclaimerListener = null;
		}
		// Runs for both outcomes above, either installing the listeners or clearing them with
		// null.
		if(modelDirty != 0L) {
			this.disclaimerButton.setOnClickListener(disclaimerListener);
			this.shareButton.setOnClickListener(shareListener);
			this.instagramButton.setOnClickListener(instagramListener);
			this.logoImage.setOnClickListener(instagramListener);
			this.websiteButton.setOnClickListener(websiteListener);
			this.bannerImage.setOnClickListener(websiteListener);
			this.privacyButton.setOnClickListener(privacyListener);
			this.rateButton.setOnClickListener(rateListener);
		}
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			if(this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}
	
	@Override
	public final boolean onFieldChange(int fieldId, Object object) {
		SettingsViewModel model = (SettingsViewModel) object;
		boolean changed;
		// Only field 0 of the view model triggers a rebind; any other id returns false.
		if(fieldId == 0) {
			synchronized(this) {
				this.dirtyFlags |= 1L;
				changed = true;
			}
		}
		else {
			changed = false;
		}
		return changed;
	}
}
