/*
 * Data-binding glue for the mutation filter component: the constructor maps the root and six
 * id-tagged views into the base class's fields, and the dirty-flag methods serve the binding
 * framework's rebind cycle. Only the vm variable is accepted, and it is stored without a rebind
 * request, since executeBindings writes nothing to the views.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

/**
 * The component_banking_mutation_filter binding, written from DataBinderMapperImpl and its base class: the layout
 * binds no expression, so vm is only kept.
 */
public class ComponentBankingMutationFilterBindingImpl extends ComponentBankingMutationFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the untagged root, so the six
        // views take slots 1 through 6.
        sViewsWithIds.put(R.id.ivFilter, 1);
        sViewsWithIds.put(R.id.ivResetDate, 2);
        sViewsWithIds.put(R.id.llDateValue, 3);
        sViewsWithIds.put(R.id.llFilter, 4);
        sViewsWithIds.put(R.id.tvFilter, 5);
        sViewsWithIds.put(R.id.tvFilterValue, 6);
    }

    public long mDirtyFlags = -1L;

    public ComponentBankingMutationFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ComponentBankingMutationFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.clFilterComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks everything dirty; hasPendingBindings stays true until executeBindings
            // sets the flags back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id yields false, so callers can tell the binding ignored it.
        if (BR.vm == variableId) {
            setVm((BankingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(BankingViewModel vm) {
        this.mVm = vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
}
