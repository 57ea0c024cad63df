/*
 * Fills a card from a ScreenHolder. Its enabled flag selects the title, subtitle and button
 * strings and which listener the button gets. The icon gets a main listener whenever a state is
 * present. Listeners are created once with action codes 0, 1 and 2 and then reused with the
 * current state as handler. The constructor sets bit 2 for the first pass, and onFieldChange sets
 * bit 1 on field 0.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.toggle.ScreenHolder;
import app.util.BindingAdapters;

public final class ToggleCardBinding extends ViewDataBinding {
	public final Button button;
	public ToggleClickListener firstListener;
	public final ImageView icon;
	public ToggleClickListener mainListener;
	public ScreenHolder state;
	public final TextView subtitle;
	public final TextView title;
	public ToggleClickListener secondListener;
	public long dirtyFlags;
	
	public ToggleCardBinding(View root) {
		super(null, root, 1);
		this.dirtyFlags = -1L;
		// Five slots with no id map: the root scroll view at 0, then the icon, title, subtitle and
		// button found by their binding tags.
		Object[] views = ViewDataBinding.mapBindings(root, 5, null);
		((NestedScrollView) views[0]).setTag(null);
		this.icon = (ImageView) views[1];
		this.icon.setTag(null);
		this.title = (TextView) views[2];
		this.title.setTag(null);
		this.subtitle = (TextView) views[3];
		this.subtitle.setTag(null);
		this.button = (Button) views[4];
		this.button.setTag(null);
		this.setRootTag(root);
		synchronized(this) {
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
		ScreenHolder state = this.state;
		boolean enabled = false;
		long stateDirty = dirtyFlags & 3L;
		ToggleClickListener mainListener;
		String buttonText;
		String titleText;
		String subtitleText;
		if(stateDirty != 0L) {
			Boolean enabledValue;
			if(state != null) {
				enabledValue = state.enabled;
				mainListener = this.mainListener;
				if(mainListener == null) {
					mainListener = new ToggleClickListener(0);
					this.mainListener = mainListener;
				}
				mainListener.handler = state;
			}
			else {
				enabledValue = null;
				// With no state the icon gets no listener, and enabled stays false, so the
				// disabled texts are shown.
				mainListener = null;
			}
			if(enabledValue != null) {
				// A null enabled value, or a missing state, counts as false.
				enabled = enabledValue;
			}
			if(stateDirty != 0L) {
				// The chosen branch is recorded in the local flags. 680 is 0x2A8, which contains
				// 0x200, and 340 is 0x154, which contains 0x100. So enabled builds the second
				// listener below, and disabled builds the first.
				dirtyFlags |= enabled ? 680L : 340L;
			}
			// Each string is chosen by enabled: enabled gives the rate button text and the enabled
			// title and subtitle, and disabled gives the dark theme button text and the disabled
			// ones.
			buttonText = this.button.getResources().getString(enabled ? R.string.upgraded_button_rate : R.string.upgraded_button_dark_theme);
			titleText = this.title.getResources().getString(enabled ? R.string.upgraded_title_enabled : R.string.upgraded_title_disabled);
			subtitleText = this.subtitle.getResources().getString(enabled ? R.string.upgraded_subtitle_enabled : R.string.upgraded_subtitle_disabled);
		}
		else {
			buttonText = null;
			mainListener = null;
			titleText = null;
			subtitleText = null;
		}
		ToggleClickListener firstListener;
		// Built only on the disabled branch, and only when a state exists to act as handler.
		if((dirtyFlags & 0x100L) != 0L && state != null) {
			firstListener = this.firstListener;
			if(firstListener == null) {
				firstListener = new ToggleClickListener(2);
				this.firstListener = firstListener;
			}
			firstListener.handler = state;
		}
		else {
			firstListener = null;
		}
		ToggleClickListener secondListener;
		if((dirtyFlags & 0x200L) != 0L && state != null) {
			secondListener = this.secondListener;
			if(secondListener == null) {
				secondListener = new ToggleClickListener(1);
				this.secondListener = secondListener;
			}
			secondListener.handler = state;
		}
		else {
			secondListener = null;
		}
		long bindDirty = dirtyFlags & 3L;
		// The button gets the listener that matches the branch. For example, enabled true adds
		// 0x200, so secondListener with action 1 is built and chosen. With state null, 0x100 is
		// set but firstListener stays null, so the button has no listener.
		ToggleClickListener buttonListener = bindDirty != 0L ? enabled ? secondListener : firstListener : null;
		if(bindDirty != 0L) {
			this.icon.setOnClickListener(mainListener);
			BindingAdapters.setText(this.title, titleText);
			BindingAdapters.setText(this.subtitle, subtitleText);
			this.button.setOnClickListener(buttonListener);
			BindingAdapters.setText(this.button, buttonText);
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
		ScreenHolder holder = (ScreenHolder) object;
		boolean changed;
		// Only field 0 of the state triggers a rebind; any other id returns false.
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
