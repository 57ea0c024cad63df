/*
 * Sets one TextView's text from titleText. The view is the layout's root, so no id map is needed.
 * The constructor sets bit 2 so the first pass applies titleText, and onFieldChange never reports
 * a change.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.util.BindingAdapters;

public final class TitleBinding extends ViewDataBinding {
	public long dirtyFlags;
	public String titleText;
	public final TextView titleView;
	
	public TitleBinding(View root) {
		super(null, root, 0);
		this.dirtyFlags = -1L;
		// One slot: the root itself is the title view.
		Object[] views = ViewDataBinding.mapBindings(root, 1, null);
		this.titleView = (TextView) views[0];
		this.titleView.setTag(null);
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
		String titleText = this.titleText;
		// Mask 3 covers bit 2 from the constructor and bit 1. After the first pass clears the
		// flags, the text is written again only when a dirty bit is set again.
		if((dirtyFlags & 3L) != 0L) {
			BindingAdapters.setText(this.titleView, titleText);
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
		return false;
	}
}
