/*
 * Declares the data-binding holder for the fragment_verify_current_pin_change layout: six child
 * widgets as final fields plus a PinChangeVM slot. inflate hands the layout id to
 * ViewDataBinding.inflateInternal and casts what it returns. The four-argument overload does that
 * work, and the three-argument one supplies the default component. The constructor sets the views
 * once, while mVm stays open to assignment.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.feature.pinscreen.presentation.viewmodel.PinChangeVM;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class FragmentVerifyCurrentPinChangeBinding extends ViewDataBinding {

    public final AppCompatImageView ivHeader;

    public final ObnetixPinView spvPin;

    public final AppCompatTextView tvErrorFourth;

    public final AppCompatTextView tvErrorSecond;

    public final ObnetixTextview tvForgotPin;

    public final AppCompatTextView tvTitle;

    /**
     * mVm has no initializer and is not final, so it is null until something assigns it.
     */
    public PinChangeVM mVm;

    public FragmentVerifyCurrentPinChangeBinding(Object lifecycleOwner, View view, int localFieldCount,
                                                 AppCompatImageView imageView, ObnetixPinView obnetixPinView,
                                                 AppCompatTextView tvErrorFourth, AppCompatTextView tvErrorSecond,
                                                 ObnetixTextview tvForgotPin, AppCompatTextView tvTitle) {
        // localFieldCount goes to ViewDataBinding unchanged; the views are stored only after super
        // returns.
        super(lifecycleOwner, view, localFieldCount);
        this.ivHeader = imageView;
        this.spvPin = obnetixPinView;
        this.tvErrorFourth = tvErrorFourth;
        this.tvErrorSecond = tvErrorSecond;
        this.tvForgotPin = tvForgotPin;
        this.tvTitle = tvTitle;
    }

    public static FragmentVerifyCurrentPinChangeBinding inflate(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot) {
        // Whatever getDefaultComponent returns, including null, is forwarded as is.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Passes the default component as the fourth argument, so callers of this overload never
        // supply their own object.
        return inflate(inflater, root, attachToRoot, defaultComponent);
    }

    @Deprecated
    public static FragmentVerifyCurrentPinChangeBinding inflate(LayoutInflater inflater,
                                                                ViewGroup root, boolean attachToRoot, Object obj) {
        // The cast assumes inflateInternal yields a binding of this type for this layout; a
        // different binding class would throw ClassCastException. attachToRoot and obj pass
        // through unchanged.
        return (FragmentVerifyCurrentPinChangeBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_verify_current_pin_change, root,
                        attachToRoot,
                        obj);
    }
}
