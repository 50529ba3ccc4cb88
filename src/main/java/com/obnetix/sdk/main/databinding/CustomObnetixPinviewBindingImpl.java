/*
 * Keeps a PinView's text and a PINViewBinding model's PIN in step in both directions. Setting the
 * model, or a change to its PIN, marks dirty bits and requests a rebind. executeBindings then
 * copies getPIN into the view. On a full rebind it also attaches a watcher whose listener writes
 * the typed text back through setPIN. Dirty flags are read and written only under the object's
 * lock.
 */
package com.obnetix.sdk.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnetix.sdk.main.BR;
import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.databinding.PINViewBinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import com.chaos.view.PinView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;

public class CustomObnetixPinviewBindingImpl extends CustomObnetixPinviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps tvPINValidation to slot 2 of the three-slot array that mapBindings fills; the
        // second constructor reads slot 0 as the root LinearLayout and slot 1 as the PinView.
        sViewsWithIds.put(R.id.tvPINValidation, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // listeners
    public InverseBindingListener pvPINandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of binding.pIN
            //         is binding.setPIN((String) callbackArg_0)
            String callbackArg_0 = pvPIN.getText().toString();
            // localize variables for thread safety
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding
            PINViewBinding binding = mBinding;



            // With a null model the typed text is dropped; nothing is stored until setBinding
            // supplies a model.
            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {




                binding.setPIN(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. The bits
     * mean: 0x1, the model was replaced or all its fields changed; 0x2, its PIN changed; 0x4, full
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public CustomObnetixPinviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CustomObnetixPinviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the PINViewBinding that
        // setBinding registers.
        super(bindingComponent, root, 1
            , (PinView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pvPIN.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, and that bit alone makes executeBindings
                // both push the text and attach the watcher.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binding is accepted; any other id returns false and changes nothing.
        if (BR.binding == variableId) {
            setBinding((com.obnetix.sdk.main.presentation.databinding.PINViewBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.obnetix.sdk.main.presentation.databinding.PINViewBinding Binding) {
        // Registering the model in slot 0 routes its property changes to onFieldChange, and the
        // 0x1 bit below forces the text to be re-read.
        updateRegistration(0, Binding);
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binding);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((com.obnetix.sdk.main.presentation.databinding.PINViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the base class that the change counts and a rebind is needed; other
     * property ids return false and are ignored.
     */
    public final boolean onChangeBinding(com.obnetix.sdk.main.presentation.databinding.PINViewBinding Binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.pIN) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made while bindings run
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingPIN = null;
        com.obnetix.sdk.main.presentation.databinding.PINViewBinding binding = mBinding;

        // Example: after setBinding only 0x1 is set, so 0x1 & 0x7 is nonzero and the PIN is read
        // and set as text, while 0x1 & 0x4 is zero and the watcher is not added again. With a null
        // model bindingPIN stays null, and null is passed as the text.
        if ((dirtyFlags & 0x7L) != 0) {
                if (binding != null) {
                    // read binding.PIN
                    bindingPIN = binding.getPIN();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pvPIN, bindingPIN);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.pvPIN, null, null, null, pvPINandroidTextAttrChanged);
        }
    }
}
