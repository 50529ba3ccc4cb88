/*
 * Binds the layout from R.layout.activity_transaction_pin, capturing its FrameLayout root and six
 * child views for direct field access. The inflate overloads create the tree and delegate to bind.
 * bind searches the children in a fixed order: ivHeader, spvPin, tvErrorFourth, tvErrorSecond,
 * tvForgotPin, tvTitle. The binding is constructed only after all six are found; otherwise bind
 * throws with the resource name of the first missing one. The root is stored in both rootView and
 * clRoot.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;
import com.obnetix.sdk.main.presentation.widget.ObnetixTextview;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ActivityTransactionPinBinding implements ViewBinding {
    /**
     * Filled from the root view itself, not from a child lookup, so it is the same object as
     * rootView.
     */
    public final FrameLayout clRoot;
    public final AppCompatImageView ivHeader;
    public final FrameLayout rootView;
    public final ObnetixPinView spvPin;
    public final AppCompatTextView tvErrorFourth;
    public final AppCompatTextView tvErrorSecond;
    public final ObnetixTextview tvForgotPin;
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order matches the call in bind, which passes the root twice first and then the six
     * children in lookup order.
     */
    public ActivityTransactionPinBinding(FrameLayout rootView, FrameLayout clRoot, AppCompatImageView ivHeader,
            ObnetixPinView spvPin, AppCompatTextView tvErrorFourth, AppCompatTextView tvErrorSecond,
            ObnetixTextview tvForgotPin, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.ivHeader = ivHeader;
        this.spvPin = spvPin;
        this.tvErrorFourth = tvErrorFourth;
        this.tvErrorSecond = tvErrorSecond;
        this.tvForgotPin = tvForgotPin;
        this.tvTitle = tvTitle;
    }

    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityTransactionPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters during inflation, while attaching waits for the explicit
     * addView, which runs only when attachToParent is true and needs a non-null parent.
     */
    public static ActivityTransactionPinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_transaction_pin, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTransactionPinBinding bind(View rootView) {
        int id;
        missingId: {
            // The root must be a FrameLayout; this cast happens before any lookup, so a wrong root
            // type fails with ClassCastException instead of the missing-view message.
            FrameLayout clRoot = (FrameLayout) rootView;
            id = R.id.ivHeader;
            AppCompatImageView ivHeader = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHeader != null) {
                id = R.id.spvPin;
                ObnetixPinView spvPin = (ObnetixPinView) ViewBindings.findChildViewById(rootView, id);
                if (spvPin != null) {
                    id = R.id.tvErrorFourth;
                    AppCompatTextView tvErrorFourth = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvErrorFourth != null) {
                        id = R.id.tvErrorSecond;
                        AppCompatTextView tvErrorSecond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvErrorSecond != null) {
                            id = R.id.tvForgotPin;
                            ObnetixTextview tvForgotPin = (ObnetixTextview) ViewBindings.findChildViewById(rootView, id);
                            if (tvForgotPin != null) {
                                id = R.id.tvTitle;
                                AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    return new ActivityTransactionPinBinding(clRoot, clRoot, ivHeader, spvPin, tvErrorFourth, tvErrorSecond,
                                            tvForgotPin, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only one ID is reported per failure: if tvForgotPin and tvTitle were both absent, the
        // search stops at tvForgotPin, id holds R.id.tvForgotPin, and tvTitle is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
