/*
 * Connects the upgrade-purchased layout to an UpgradedModel so that a tap on the layout's button
 * calls the model's share method with the tapped view. The static inflate and bind methods build
 * the binding over a tagged root view. setModel stores the model and sets a dirty bit, and
 * executeBindings later reads and clears the bits and attaches or removes the click listener. The
 * dirty bits in mDirtyFlags are shared between these calls and guarded by synchronizing on the
 * binding.
 */
package com.ralrilio.fitmencook.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralrilio.fitmencook.R;
import com.ralrilio.fitmencook.fragments.upgraded.UpgradedModel;

public class FragmentUpgradePurchasedBinding extends ViewDataBinding {

    /**
     * Both tables are null, so nothing is found by id and the two views come only from their
     * binding tags.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl mShareClickListener;
    private UpgradedModel mModel;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means a full rebind was requested. The starting
     * value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mContainer;
    private final Button mShareButton;

    public FragmentUpgradePurchasedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Finds 2 tagged views in root: index 0 is the container and index 1 is the share button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mShareButton = (Button) bindings[1];
        this.mShareButton.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the button's listener state is set even if no model is ever
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 5 is accepted. For any other id nothing is stored, and false tells the
     * caller the variable is not handled here.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 5:
                setModel((UpgradedModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(UpgradedModel Model) {
        // Moves the observer in slot 0 onto the new model, or drops it for null, so later changes
        // in that model reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public UpgradedModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((UpgradedModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(UpgradedModel Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty. Any other field id returns false and
            // schedules no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener modelShareAndroidViewViewOnClickListener = null;
        UpgradedModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model::share
                    if (mShareClickListener == null) {
                        mShareClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is reused. For a null model this branch is skipped and
                    // the listener stays null, so the button ends with no click handler.
                    modelShareAndroidViewViewOnClickListener = mShareClickListener.setValue(model);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mShareButton.setOnClickListener(modelShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UpgradedModel value;
        public OnClickListenerImpl setValue(UpgradedModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.share(arg0); 
        }
    }
    public static FragmentUpgradePurchasedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpgradePurchasedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentUpgradePurchasedBinding)DataBindingUtil.<FragmentUpgradePurchasedBinding>inflate(inflater, com.ralrilio.fitmencook.R.layout.fragment_upgrade_purchased, root, attachToRoot, bindingComponent);
    }
    public static FragmentUpgradePurchasedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpgradePurchasedBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.ralrilio.fitmencook.R.layout.fragment_upgrade_purchased, null, false), bindingComponent);
    }
    public static FragmentUpgradePurchasedBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUpgradePurchasedBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's inflation tag. Any other view, including one with no
        // tag, is rejected with a RuntimeException naming the tag found.
        if (!"layout/fragment_upgrade_purchased_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpgradePurchasedBinding(bindingComponent, view);
    }
}
