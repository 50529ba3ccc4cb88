/*
 * Implements the mutation-list binding with dirty-flag rebinding driven by the BankingViewModel's
 * mutationEmpty LiveData. setVm and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the LiveData
 * observer and pushes the empty flag to the three views. The empty image and text receive the
 * value, while the list receives its negation.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.obnetix.sdk.main.BR;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ComponentBankingMutationBindingImpl extends ComponentBankingMutationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final ConstraintLayout mboundView0;

    public ComponentBankingMutationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array. Index 0 is the root ConstraintLayout, 1 is ivEmpty, 2
        // is tvEmpty and 3 is rvBankingMutation.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ComponentBankingMutationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, which executeBindings fills with vm.mutationEmpty and
        // onFieldChange reads back.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings read to locate these views; setRootTag then
        // marks the root as owned by this binding.
        this.ivEmpty.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvBankingMutation.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing it in. The 0x7 mask in
                // executeBindings treats 0x4 like any other change, so the next pass recomputes
                // everything. In the constructor this also overwrites the all-ones initial value.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.vm is recognised; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException on the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets flag 0x2 and only requests a rebind, so the views update on the next
            // executeBindings pass rather than within this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMutationEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMutationEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> VmMutationEmpty, int fieldId) {
        // Only a whole-object change marks flag 0x1 and reports true; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while binding sets fresh bits
        // and is picked up by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmMutationEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmMutationEmpty1 = null;
        com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel vm = mVm;
        boolean vmMutationEmptyBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.mutationEmpty
                vmMutationEmpty1 = vm.getMutationEmpty();
            }
            // Runs even when vm is null, so switching view models moves the observer from the old
            // LiveData to the new one. A null argument leaves slot 0 with nothing observed.
            updateLiveDataRegistration(0, vmMutationEmpty1);


            if (vmMutationEmpty1 != null) {
                // read vm.mutationEmpty.getValue()
                vmMutationEmpty = vmMutationEmpty1.getValue();
            }


            // read !safeUnbox(vm.mutationEmpty.getValue())
            vmMutationEmptyBoolean = !ViewDataBinding.safeUnbox(vmMutationEmpty);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.obnetix.sdk.main.presentation.extension.BindingAdapterKt.goneUnless(this.ivEmpty, vmMutationEmpty);
            com.obnetix.sdk.main.presentation.extension.BindingAdapterKt.goneUnless(this.rvBankingMutation, vmMutationEmptyBoolean);
            com.obnetix.sdk.main.presentation.extension.BindingAdapterKt.goneUnless(this.tvEmpty, vmMutationEmpty);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mutationEmpty
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
