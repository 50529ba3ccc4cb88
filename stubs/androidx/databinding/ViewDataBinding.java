// Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime is not served here): the base
// of the generated bindings, with the members they call (view mapping by tag, rebinding on the main
// thread, LiveData and Observable registrations tied to the lifecycle owner).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private final View mRoot;
    private final Object[] mRegistrations;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mRegistrations = new Object[localFieldCount * 2];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mRegistrations.length / 2; i++) {
            if (mRegistrations[i * 2] instanceof LiveData) {
                LiveData<?> liveData = (LiveData<?>) mRegistrations[i * 2];
                liveData.removeObserver((Observer) mRegistrations[i * 2 + 1]);
                if (lifecycleOwner != null) {
                    liveData.observe(lifecycleOwner, (Observer) mRegistrations[i * 2 + 1]);
                }
            }
        }
    }

    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        // This stub schedules a rebind whatever state the lifecycle owner is in, through a
        // main-looper Handler; the library waits until the owner is at least STARTED and posts a
        // Choreographer frame callback.
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        new Handler(Looper.getMainLooper()).post(this::executePendingBindings);
    }

    protected void setRootTag(View view) {
        // The binding becomes the view's plain tag in this stub; the library keeps it under its
        // own R.id.dataBinding tag key instead.
        view.setTag(this);
    }

    public void unbind() {
        for (int i = 0; i < mRegistrations.length / 2; i++) {
            unregister(i);
        }
    }

    private void unregister(int localFieldId) {
        Object target = mRegistrations[localFieldId * 2];
        Object listener = mRegistrations[localFieldId * 2 + 1];
        if (target instanceof LiveData) {
            ((LiveData<?>) target).removeObserver((Observer) listener);
        } else if (target instanceof Observable) {
            ((Observable) target).removeOnPropertyChangedCallback((Observable.OnPropertyChangedCallback) listener);
        }
        mRegistrations[localFieldId * 2] = null;
        mRegistrations[localFieldId * 2 + 1] = null;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected boolean updateLiveDataRegistration(final int localFieldId, final LiveData<?> observable) {
        if (mRegistrations[localFieldId * 2] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable == null) {
            return true;
        }
        Observer<Object> observer = value -> fieldChanged(localFieldId, observable, 0);
        mRegistrations[localFieldId * 2] = observable;
        mRegistrations[localFieldId * 2 + 1] = observer;
        if (mLifecycleOwner != null) {
            ((LiveData<Object>) observable).observe(mLifecycleOwner, observer);
        }
        return true;
    }

    protected boolean updateRegistration(final int localFieldId, final Observable observable) {
        if (mRegistrations[localFieldId * 2] == observable) {
            return false;
        }
        unregister(localFieldId);
        if (observable == null) {
            return true;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                fieldChanged(localFieldId, sender, propertyId);
            }
        };
        mRegistrations[localFieldId * 2] = observable;
        mRegistrations[localFieldId * 2 + 1] = callback;
        observable.addOnPropertyChangedCallback(callback);
        return true;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Walks root and its descendants: a "layout/..." tag is slot 0, a "binding_N" tag slot N, others by id. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes argument is ignored in this stub, so an included layout gets no binding of
        // its own, unlike in the library. A root layout tag always takes slot 0 here, while the
        // library reads the slot from the number after the tag's last underscore.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = 0;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = Integer.parseInt(tagString.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup && !(tag instanceof ViewDataBinding && !isRoot)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    public static class IncludedLayouts {
    }
}
