/*
 * Implements the mutation-detail binding by collecting the inflated views into fields, tracking
 * pending changes in the bit set mDirtyFlags, and copying the current transaction detail into the
 * views when executeBindings runs. setVm and LiveData change callbacks set bits and request a
 * rebind. executeBindings snapshots and clears the bits under the lock, reads vm, re-registers its
 * mutationDetail LiveData as observed field 0, and writes the detail values into the text views
 * and the background. The meaning of each bit is listed beside mDirtyFlags.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BindingAdapterKt;
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxDetailResponseUI;
import com.obnetix.sdk.main.feature.mutation.presentation.viewmodel.BankingViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public class FragmentBankingMutationDetailBindingImpl extends FragmentBankingMutationDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of two views that have no binding expression to their slots in the bindings
     * array. Slots 7 and 8 are the ones the super call reads for those two views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPoweredBy, 7);
        sViewsWithIds.put(R.id.ivAmarBankLogo, 8);
    }

    @Nullable
    public final CustomObnetixToolbarNobgBinding mboundView0;

    public FragmentBankingMutationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array, slots 0 to 8, which the other
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentBankingMutationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, which matches the single LiveData registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.flDetail.setTag(null);
        this.ivBackground.setTag(null);
        Object toolbar = bindings[6];
        // Slot 6 holds an included toolbar view when one is present. That view is wrapped in its
        // own binding, and the field stays null when the slot is empty.
        this.mboundView0 = (toolbar != null) ? CustomObnetixToolbarNobgBinding.bind((View) toolbar) : null;
        this.tvAmount.setTag(null);
        this.tvNote.setTag(null);
        this.tvTimestamp.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links this binding to root. invalidateAll then marks everything dirty, so the
        // first pass reads every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by the invalidateAll
                // bit alone. That is enough because executeBindings treats every bit inside 0x7
                // the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so any non-zero value, including that initial one,
            // reports pending bindings until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is recognised; any other id returns false, and the value is ignored.
        if (BR.vm == variableId) {
            setVm((BankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable BankingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x2 bit marks that vm changed. It is ORed in, so bits that are already pending
            // stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, so any other id reports no change. The cast
                // matches the LiveData registered at index 0.
                return onChangeVmMutationDetail((LiveData<BankingTrxDetailResponseUI>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmMutationDetail(LiveData<BankingTrxDetailResponseUI> VmMutationDetail, int fieldId) {
        // Only the BR._all field id sets bit 0x1 and returns true. Any other id returns false and
        // leaves the flags unchanged.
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
        // The flags are copied and cleared under the lock, so changes that arrive during the
        // update set new bits and stay pending for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mutationdetailTypeName = null;
        String vmMutationDetailAmount = null;
        BankingTrxDetailResponseUI vmMutationDetailGetData = null;
        String vmMutationDetailDate = null;
        BankingViewModel vm = mVm;
        String vmMutationDetailCategory = null;
        String vmMutationDetailNotes = null;
        String mutationdetailType = null;
        LiveData<BankingTrxDetailResponseUI> vmMutationDetail = null;

        // Every defined bit lies inside mask 0x7, so any pending change re-reads the whole chain
        // from vm downward. For example, a LiveData update sets 0x1, and 0x1 & 0x7 is non-zero, so
        // all four text views and the background are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mutationDetail
                    vmMutationDetail = vm.getMutationDetail();
                }
                // Registering on every pass keeps field 0 pointed at the current vm's LiveData.
                // When vm is null, null is passed here.
                updateLiveDataRegistration(0, vmMutationDetail);


                if (vmMutationDetail != null) {
                    // read vm.mutationDetail.getValue()
                    vmMutationDetailGetData = vmMutationDetail.getValue();
                }


                // With no vm, no LiveData or no value yet, all the strings stay null, and the
                // views below are set to null text.
                if (vmMutationDetailGetData != null) {
                    // read vm.mutationDetail.getValue().getDate()
                    vmMutationDetailDate = vmMutationDetailGetData.getDate();
                    // read vm.mutationDetail.getValue().getType()
                    mutationdetailType = vmMutationDetailGetData.getType();
                    // read vm.mutationDetail.getValue().getCategory()
                    vmMutationDetailCategory = vmMutationDetailGetData.getCategory();
                    // read vm.mutationDetail.getValue().getNotes()
                    vmMutationDetailNotes = vmMutationDetailGetData.getNotes();
                    // read vm.mutationDetail.getValue().getAmount()
                    vmMutationDetailAmount = vmMutationDetailGetData.getAmount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The type string drives the background, while tvType is given the category rather
            // than the type.
            BindingAdapterKt.mutationDetailBackground(this.ivBackground, mutationdetailType);
            TextViewBindingAdapter.setText(this.tvAmount, vmMutationDetailAmount);
            TextViewBindingAdapter.setText(this.tvNote, vmMutationDetailNotes);
            TextViewBindingAdapter.setText(this.tvTimestamp, vmMutationDetailDate);
            TextViewBindingAdapter.setText(this.tvType, vmMutationDetailCategory);
        }
    }
    /**
     * All bits are set at construction, and invalidateAll in the constructor then replaces them
     * with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mutationDetail
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
