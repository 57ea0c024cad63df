/*
 * Fills a two-line item view from a TitleSubtitle model: executeBindings copies item.title and
 * item.subtitle into the two text views through BindingAdapters.setText. Views are found only by
 * their binding tags, with no id map. The constructor marks the flags dirty so that the first pass
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import model.TitleSubtitle;

import adapters.BindingAdapters;

public final class TitleSubtitleBinding extends ViewDataBinding {

    public static final int BINDING_VERSION = 0;

    public TitleSubtitle item;


    public long mDirtyFlags = -1;

    public final TextView subtitleView;

    public final TextView titleView;

    public TitleSubtitleBinding(View root) {
        super(null, root, 0);
        // Slot 0 is the LinearLayout root, slot 1 the title view and slot 2 the subtitle view.
        final Object[] bindings = ViewDataBinding.mapBindings(root, 3, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // The value 2 falls inside mask 3, so the first executeBindings pass writes both
            // texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleSubtitle item = this.item;
        String titleItemTitle = null;
        String titleItemSubtitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null, and setText is still called with null for
            // both views.
            if (item != null) {
                // read item.subtitle
                titleItemSubtitle = item.subtitle;
                // read item.title
                titleItemTitle = item.title;
            }
        }
        if ((dirtyFlags & 3) != 0) BindingAdapters.setText(this.subtitleView, titleItemSubtitle);
        if ((dirtyFlags & 3) != 0) BindingAdapters.setText(this.titleView, titleItemTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

}
