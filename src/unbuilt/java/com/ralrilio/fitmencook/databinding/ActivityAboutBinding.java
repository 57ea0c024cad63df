/*
 * Connects the about screen's layout to an AboutViewModel: it finds the layout's views once, then
 * attaches click listeners to six buttons whenever the model is set or reports a change. Dirty
 * bits in mDirtyFlags record pending work, with 0x1 for a new or changed model and 0x2 for a full
 * invalidation. executeBindings reads and clears these bits under a lock before it touches any
 * view. Each button has its own small listener class that forwards clicks to one model method, and
 * these instances are cached in fields so that a rebind only swaps their model reference. The
 * static inflate and bind methods create an instance from the layout resource or from an already
 * inflated view.
 */
package com.ralrilio.fitmencook.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;

import com.ralrilio.fitmencook.R;

public class ActivityAboutBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so there is nothing to map here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have ids but no bound expressions. Slots 7 to 13 are
     * filled by id lookup, while slots 0 to 6 hold the root and the six bound buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    public final android.widget.TextView andreasKambanisDescription;
    public final android.widget.ImageView andreasKambanisImage;
    public final android.widget.TextView andreasKambanisTitle;
    public final android.widget.Button disclaimerButton;
    public final android.widget.Button fmcButton;
    public final android.widget.Button instagramButton;
    public final android.widget.TextView kevinCurryDescription;
    public final android.widget.ImageView kevinCurryImage;
    public final android.widget.TextView kevinCurryTitle;
    public final android.support.design.widget.CoordinatorLayout mainContent;
    public final android.widget.Button ralriLioButton;
    public final android.widget.Button privacyButton;
    public final android.widget.Button reviewButton;
    public final Toolbar toolbar;
    /**
     * The current model; when it is null, the next binding pass leaves all six buttons without
     * listeners.
     */
    private com.ralrilio.fitmencook.activities.about.AboutViewModel mModel;
    /**
     * The listener instances are created on the first pass that has a model and are reused on
     * every later pass.
     */
    private OnClickListenerImpl mModelOpenDisclaimerSiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mModelOpenFMCSiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mModelOpenInstagramAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModelOpenRalrilioSiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModelOpenPrivacySiteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModelReviewAppAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, so a pass is pending from construction; the invalidateAll call in
     * the constructor then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.kevinCurryImage, 8);
        sViewsWithIds.put(R.id.kevinCurryTitle, 9);
        sViewsWithIds.put(R.id.kevinCurryDescription, 10);
        sViewsWithIds.put(R.id.andreasKambanisImage, 11);
        sViewsWithIds.put(R.id.andreasKambanisTitle, 12);
        sViewsWithIds.put(R.id.andreasKambanisDescription, 13);
    }

    public ActivityAboutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot, which setModel fills as local field id 0.
        super(bindingComponent, root, 1);
        // Fills a 14-slot array: the root at 0, the bound buttons at 1 to 6, and the id-only views
        // at 7 to 13 as listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.andreasKambanisDescription = (android.widget.TextView) bindings[13];
        this.andreasKambanisImage = (android.widget.ImageView) bindings[11];
        this.andreasKambanisTitle = (android.widget.TextView) bindings[12];
        this.disclaimerButton = (android.widget.Button) bindings[6];
        // The marker tags used to find bound views are cleared after mapping, so they do not stay
        // on the views.
        this.disclaimerButton.setTag(null);
        this.fmcButton = (android.widget.Button) bindings[1];
        this.fmcButton.setTag(null);
        this.instagramButton = (android.widget.Button) bindings[2];
        this.instagramButton.setTag(null);
        this.kevinCurryDescription = (android.widget.TextView) bindings[10];
        this.kevinCurryImage = (android.widget.ImageView) bindings[8];
        this.kevinCurryTitle = (android.widget.TextView) bindings[9];
        this.mainContent = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mainContent.setTag(null);
        this.ralriLioButton = (android.widget.Button) bindings[3];
        this.ralriLioButton.setTag(null);
        this.privacyButton = (android.widget.Button) bindings[5];
        this.privacyButton.setTag(null);
        this.reviewButton = (android.widget.Button) bindings[4];
        this.reviewButton.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass so every button gets a listener, or null if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but 0x2 alone still passes the 0x3 mask in
                // executeBindings, so every button is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted and routed to setModel; any other id returns false so the
        // caller knows the variable was not taken.
        switch (variableId) {
            case 5 :
                setModel((com.ralrilio.fitmencook.activities.about.AboutViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
    public void setModel(com.ralrilio.fitmencook.activities.about.AboutViewModel Model) {
        // Stops observing the previous model and observes the new one in slot 0, so its change
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 5 changed, then schedules a binding pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.ralrilio.fitmencook.activities.about.AboutViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ralrilio.fitmencook.activities.about.AboutViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ralrilio.fitmencook.activities.about.AboutViewModel Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true; every other field notification
        // is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works with one reference.
        com.ralrilio.fitmencook.activities.about.AboutViewModel model = mModel;
        android.view.View.OnClickListener modelOpenDisclaimerSiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOpenRalrilioSiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelReviewAppAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOpenPrivacySiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOpenFMCSiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener modelOpenInstagramAndroidViewViewOnClickListener = null;
        OnClickListenerImpl modelOpenDisclaimerSiteAndroidViewViewOnClickListenerObj2 = null;
        OnClickListenerImpl1 modelOpenRalrilioSiteAndroidViewViewOnClickListenerObj5 = null;
        OnClickListenerImpl2 modelReviewAppAndroidViewViewOnClickListenerObj6 = null;
        OnClickListenerImpl3 modelOpenPrivacySiteAndroidViewViewOnClickListenerObj1 = null;
        OnClickListenerImpl4 modelOpenFMCSiteAndroidViewViewOnClickListenerObj3 = null;
        OnClickListenerImpl5 modelOpenInstagramAndroidViewViewOnClickListenerObj4 = null;

        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the listeners
        // are rebuilt; with flags of 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all six locals stay null, so the block below removes each
                // button's listener.
                if (model != null) {
                    // read model::openDisclaimerSite(view)
                    modelOpenDisclaimerSiteAndroidViewViewOnClickListenerObj2 = mModelOpenDisclaimerSiteAndroidViewViewOnClickListener;
                    // Created lazily on the first pass; later passes reuse the cached instance and
                    // only call setValue.
                    if (mModelOpenDisclaimerSiteAndroidViewViewOnClickListener == null) {
                        modelOpenDisclaimerSiteAndroidViewViewOnClickListenerObj2 = new OnClickListenerImpl();
                        mModelOpenDisclaimerSiteAndroidViewViewOnClickListener = modelOpenDisclaimerSiteAndroidViewViewOnClickListenerObj2;
                    }
                    // For a non-null model, setValue returns the listener itself, which becomes
                    // the value given to the button.
                    modelOpenDisclaimerSiteAndroidViewViewOnClickListener = modelOpenDisclaimerSiteAndroidViewViewOnClickListenerObj2.setValue(model);
                    // read model::openRalrilioSite(view)
                    modelOpenRalrilioSiteAndroidViewViewOnClickListenerObj5 = mModelOpenRalrilioSiteAndroidViewViewOnClickListener;
                    if (mModelOpenRalrilioSiteAndroidViewViewOnClickListener == null) {
                        modelOpenRalrilioSiteAndroidViewViewOnClickListenerObj5 = new OnClickListenerImpl1();
                        mModelOpenRalrilioSiteAndroidViewViewOnClickListener = modelOpenRalrilioSiteAndroidViewViewOnClickListenerObj5;
                    }
                    modelOpenRalrilioSiteAndroidViewViewOnClickListener = modelOpenRalrilioSiteAndroidViewViewOnClickListenerObj5.setValue(model);
                    // read model::reviewApp(view)
                    modelReviewAppAndroidViewViewOnClickListenerObj6 = mModelReviewAppAndroidViewViewOnClickListener;
                    if (mModelReviewAppAndroidViewViewOnClickListener == null) {
                        modelReviewAppAndroidViewViewOnClickListenerObj6 = new OnClickListenerImpl2();
                        mModelReviewAppAndroidViewViewOnClickListener = modelReviewAppAndroidViewViewOnClickListenerObj6;
                    }
                    modelReviewAppAndroidViewViewOnClickListener = modelReviewAppAndroidViewViewOnClickListenerObj6.setValue(model);
                    // read model::openPrivacySite(view)
                    modelOpenPrivacySiteAndroidViewViewOnClickListenerObj1 = mModelOpenPrivacySiteAndroidViewViewOnClickListener;
                    if (mModelOpenPrivacySiteAndroidViewViewOnClickListener == null) {
                        modelOpenPrivacySiteAndroidViewViewOnClickListenerObj1 = new OnClickListenerImpl3();
                        mModelOpenPrivacySiteAndroidViewViewOnClickListener = modelOpenPrivacySiteAndroidViewViewOnClickListenerObj1;
                    }
                    modelOpenPrivacySiteAndroidViewViewOnClickListener = modelOpenPrivacySiteAndroidViewViewOnClickListenerObj1.setValue(model);
                    // read model::openFMCSite(view)
                    modelOpenFMCSiteAndroidViewViewOnClickListenerObj3 = mModelOpenFMCSiteAndroidViewViewOnClickListener;
                    if (mModelOpenFMCSiteAndroidViewViewOnClickListener == null) {
                        modelOpenFMCSiteAndroidViewViewOnClickListenerObj3 = new OnClickListenerImpl4();
                        mModelOpenFMCSiteAndroidViewViewOnClickListener = modelOpenFMCSiteAndroidViewViewOnClickListenerObj3;
                    }
                    modelOpenFMCSiteAndroidViewViewOnClickListener = modelOpenFMCSiteAndroidViewViewOnClickListenerObj3.setValue(model);
                    // read model::openInstagram(view)
                    modelOpenInstagramAndroidViewViewOnClickListenerObj4 = mModelOpenInstagramAndroidViewViewOnClickListener;
                    if (mModelOpenInstagramAndroidViewViewOnClickListener == null) {
                        modelOpenInstagramAndroidViewViewOnClickListenerObj4 = new OnClickListenerImpl5();
                        mModelOpenInstagramAndroidViewViewOnClickListener = modelOpenInstagramAndroidViewViewOnClickListenerObj4;
                    }
                    modelOpenInstagramAndroidViewViewOnClickListener = modelOpenInstagramAndroidViewViewOnClickListenerObj4.setValue(model);

            }
        }
        // Uses the same mask as above, so listeners are applied in exactly the passes that
        // computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.disclaimerButton.setOnClickListener(modelOpenDisclaimerSiteAndroidViewViewOnClickListener);
            this.fmcButton.setOnClickListener(modelOpenFMCSiteAndroidViewViewOnClickListener);
            this.instagramButton.setOnClickListener(modelOpenInstagramAndroidViewViewOnClickListener);
            this.ralriLioButton.setOnClickListener(modelOpenRalrilioSiteAndroidViewViewOnClickListener);
            this.privacyButton.setOnClickListener(modelOpenPrivacySiteAndroidViewViewOnClickListener);
            this.reviewButton.setOnClickListener(modelReviewAppAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every binding pass through
         * setValue.
         */
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whatever model setValue stored most recently.
            this.value.openDisclaimerSite(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to openRalrilioSite.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl1 setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openRalrilioSite(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to reviewApp.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl2 setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.reviewApp(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openPrivacySite.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl3 setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openPrivacySite(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openFMCSite.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl4 setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openFMCSite(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to openInstagram.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.ralrilio.fitmencook.activities.about.AboutViewModel value;
        public OnClickListenerImpl5 setValue(com.ralrilio.fitmencook.activities.about.AboutViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openInstagram(arg0); 
        }
    }
    /**
     * Convenience overload that uses the default binding component.
     */
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a parent; attachToRoot decides whether the new view is added to root.
        return android.databinding.DataBindingUtil.<ActivityAboutBinding>inflate(inflater, com.ralrilio.fitmencook.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check there applies.
        return bind(inflater.inflate(com.ralrilio.fitmencook.R.layout.activity_about, null, false), bindingComponent);
    }
    public static ActivityAboutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, such as a view inflated from
        // another layout, by throwing a RuntimeException that names the tag it found.
        if (!"layout/activity_about_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityAboutBinding(bindingComponent, view);
    }
}
