/*
 * Data-binding implementation for the current-PIN verification layout. The constructor uses
 * sViewsWithIds to map the inflated tree into a seven-slot array, passes slots 1 to 6 to the
 * superclass, and keeps slot 0 as the root ConstraintLayout. The only variable is vm, accepted
 * through setVariable or setVm and stored in mVm; no view reads it here. mDirtyFlags tracks
 * pending work: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings just clears it.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentVerifyCurrentPinChangeBindingImpl extends FragmentVerifyCurrentPinChangeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is
        // left for the root, so the six ids take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeader, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.spvPin, 3);
        sViewsWithIds.put(R.id.tvErrorSecond, 4);
        sViewsWithIds.put(R.id.tvErrorFourth, 5);
        sViewsWithIds.put(R.id.tvForgotPin, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentVerifyCurrentPinChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count, the root at index 0 plus the six mapped views, so it must stay
        // one above the largest value in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVerifyCurrentPinChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed to ViewDataBinding is the count of observable local fields, which agrees
        // with onFieldChange always returning false; the casts follow the slot numbers, so
        // ivHeader is slot 1 and spvPin is slot 3.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ObnetixPinView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (ObnetixTextview) bindings[6]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set after construction; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((PinChangeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    public void setVm(@Nullable PinChangeVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
