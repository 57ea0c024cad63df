/*
 * Binds a layout with a LinearLayout root and one ImageView found by the id
 * R.id.menu_header_image. It has no bound variables, so executeBindings has nothing to apply and
 * only clears the dirty bit set at construction.
 */
package app.databinding;

import com.ralrilio.fitmencook.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class MenuHeaderBinding extends MenuItemBaseBinding {
	public long dirtyFlags;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	
	static {
		// The image with this id fills slot 1 of the mapped array, and slot 0 holds the root.
		sViewsWithIds.put(R.id.menu_header_image, 1);
	}
	
	public MenuHeaderBinding(View root) {
		super(null, root, 0);
		this.dirtyFlags = -1L;
		// Two slots are requested, one for the root and one for the id-mapped image.
		Object[] views = ViewDataBinding.mapBindings(root, 2, sViewsWithIds);
		ImageView thumbnailImage = (ImageView) views[1];
		((LinearLayout) views[0]).setTag(null);
		this.setRootTag(root);
		synchronized(this) {
			// Bit 1 keeps hasPendingBindings true until the first executeBindings clears it.
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}
	
	@Override
	public final void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
			return;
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
