package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Adds nothing to ViewDataBinding and only gives subclasses a common base type.
 */
public abstract class BaseBinding2 extends ViewDataBinding {
	public BaseBinding2(Object component, View root, int dirty) {
		super(component, root, dirty);
		return;
	}
}
