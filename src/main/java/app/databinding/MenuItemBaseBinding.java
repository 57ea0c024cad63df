/*
 * Common parent of the caption and menu header bindings, passing component, root and observer
 * count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends ViewDataBinding {
	public MenuItemBaseBinding(Object component, View root, int dirty) {
		super(component, root, dirty);
		return;
	}
}
