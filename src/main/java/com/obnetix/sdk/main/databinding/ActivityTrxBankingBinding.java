/*
 * Declares the data-binding type for a layout holding a FragmentContainerView, kept in a final
 * field; the superclass receives the binding component, root and observed-field count.
 */
package com.obnetix.sdk.main.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTrxBankingBinding extends ViewDataBinding {
    public final FragmentContainerView fcvBanking;

    public ActivityTrxBankingBinding(Object bindingComponent, View root, int localFieldCount, FragmentContainerView fcvBanking) {
        super(bindingComponent, root, localFieldCount);
        this.fcvBanking = fcvBanking;
    }
}
