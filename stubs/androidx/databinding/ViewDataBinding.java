// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime
// (androidx.databinding:databinding-runtime, not served), with the members the app's bindings use.
// It observes one local field (0); mapBindings, onFieldChange and updateRegistration take no
// binding component or local field id.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public abstract class ViewDataBinding extends BaseObservable {
    /** Keyed tag under which the root view keeps its binding (R.id.dataBinding). */
    private static final int DATA_BINDING_TAG = 0x7f0b00ce;
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final int BINDING_NUMBER_START = BINDING_TAG_PREFIX.length();

    /** Listeners whose binding was collected are found here and unregistered. */
    public static final ReferenceQueue<ViewDataBinding> sReferenceQueue = new ReferenceQueue<>();

    /** Makes the listener that observes a LiveData for local field 0. */
    public static final CreateWeakListener CREATE_LIVE_DATA_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding viewDataBinding, ReferenceQueue<ViewDataBinding> referenceQueue) {
            return new LiveDataListener(viewDataBinding, referenceQueue).listener;
        }
    };

    /** Makes the listener that observes an Observable for local field 0. */
    private static final CreateWeakListener CREATE_PROPERTY_LISTENER = new CreateWeakListener() {
        @Override
        public WeakListener create(ViewDataBinding viewDataBinding, ReferenceQueue<ViewDataBinding> referenceQueue) {
            return new PropertyListener(viewDataBinding, referenceQueue).listener;
        }
    };

    /** The root view of the layout. */
    private final View mRoot;
    /** Listeners of the observed local fields (field 0 is the one the bindings use). */
    public WeakListener[] mLocalFieldObservers;
    /** True while a LiveData listener is being registered, so its first value does not rebind. */
    public boolean mInLiveDataRegisterObserver;

    private final Handler mUIThreadHandler;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            processReferenceQueue();
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mLocalFieldObservers = new WeakListener[Math.max(1, localFieldCount)];
        this.mRoot = root;
        mUIThreadHandler = new Handler(Looper.getMainLooper());
    }

    public View getRoot() {
        return mRoot;
    }

    /** Finds the layout's views by their binding tags and by the given ids. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        final String tag = (objTag instanceof String) ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            final int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                final int index = parseTagInt(tag, underscoreIndex + 1);
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int tagIndex = parseTagInt(tag, BINDING_NUMBER_START);
            if (bindings[tagIndex] == null) {
                bindings[tagIndex] = view;
            }
            isBound = true;
        }
        if (!isBound) {
            final int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            final int count = viewGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                mapBindings(viewGroup.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static boolean isNumeric(String tag, int start) {
        int length = tag.length();
        if (length == start) {
            return false;
        }
        for (int i = start; i < length; i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    private static int parseTagInt(String str, int startIndex) {
        final int end = str.length();
        int val = 0;
        for (int i = startIndex; i < end; i++) {
            val *= 10;
            val += str.charAt(i) - '0';
        }
        return val;
    }

    /** The binding kept on a bound layout's root, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(DATA_BINDING_TAG);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    /** Keeps this binding on the root view. */
    public void setRootTag(View view) {
        view.setTag(DATA_BINDING_TAG, this);
    }

    /** Posts one pass of executePendingBindings to the main thread. */
    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the bindings now if any are pending. */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Writes the bound values into the views. */
    protected void executeBindings() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    /** The observed local field's object reported a change of the given BR id. */
    public boolean onFieldChange(int fieldId, Object sender) {
        return false;
    }

    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Observes an Observable or a LiveData through local field 0. */
    public boolean updateRegistration(Object observable) {
        WeakListener listener = mLocalFieldObservers[0];
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        boolean changed = listener != null && listener.unregister();
        CreateWeakListener factory;
        if (observable instanceof LiveData) {
            factory = CREATE_LIVE_DATA_LISTENER;
        } else if (observable instanceof Observable) {
            factory = CREATE_PROPERTY_LISTENER;
        } else {
            return changed;
        }
        if (listener == null || (factory == CREATE_LIVE_DATA_LISTENER) != (listener.mObservable instanceof LiveDataListener)) {
            listener = factory.create(this, sReferenceQueue);
            mLocalFieldObservers[0] = listener;
        }
        if (factory == CREATE_LIVE_DATA_LISTENER) {
            // A LiveData hands its current value on registering: that is not a change.
            boolean registering = mInLiveDataRegisterObserver;
            mInLiveDataRegisterObserver = true;
            try {
                listener.setTarget(observable);
            } finally {
                mInLiveDataRegisterObserver = registering;
            }
        } else {
            listener.setTarget(observable);
        }
        return true;
    }

    private void handleFieldChange(Object sender, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(fieldId, sender)) {
            requestRebind();
        }
    }

    private static void processReferenceQueue() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = sReferenceQueue.poll()) != null) {
            if (ref instanceof WeakListener) {
                ((WeakListener) ref).unregister();
            }
        }
    }

    /** Listens to an Observable's property changes. */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback implements ObservableReference {
        final WeakListener listener;

        PropertyListener(ViewDataBinding binder, ReferenceQueue<ViewDataBinding> referenceQueue) {
            listener = new WeakListener(binder, this, referenceQueue);
        }

        @Override
        public void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(this);
        }

        @Override
        public void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binder = listener.getBinder();
            if (binder == null || listener.mTarget != sender) {
                return;
            }
            binder.handleFieldChange(sender, propertyId);
        }
    }

    /** Listens to a LiveData's values (for as long as the binding lives). */
    private static final class LiveDataListener implements Observer<Object>, ObservableReference {
        final WeakListener listener;

        LiveDataListener(ViewDataBinding binder, ReferenceQueue<ViewDataBinding> referenceQueue) {
            listener = new WeakListener(binder, this, referenceQueue);
        }

        @Override
        public void addListener(Object target) {
            ((LiveData<?>) target).observeForever(this);
        }

        @Override
        public void removeListener(Object target) {
            ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        public void onChanged(Object o) {
            ViewDataBinding binder = listener.getBinder();
            if (binder != null) {
                binder.handleFieldChange(listener.mTarget, 0);
            }
        }
    }
}
