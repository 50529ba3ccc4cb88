/*
 * Connects a layout whose ConstraintLayout root holds one FragmentContainerView to the
 * data-binding runtime, observing no fields. mapBindings fills a two-slot array, with the root in
 * slot 0 and, via sViewsWithIds, the container in slot 1; the constructor casts those slots into
 * fields. One dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.obnetix.sdk.main.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActivityTrxBankingBindingImpl extends ActivityTrxBankingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public ActivityTrxBankingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    public ActivityTrxBankingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FragmentContainerView) bindings[1]);
        ConstraintLayout boundView0 = (ConstraintLayout) bindings[0];
        mboundView0 = boundView0;
        boundView0.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared on the
        // previous line.
        setRootTag(root);
        // Runs last, after both fields are set, so the requested rebind finds them in place.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.fcvBanking, 1);
    }
}
