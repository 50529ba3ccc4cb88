/*
 * Gives bottom-sheet dialogs one pattern for view binding: onCreate applies the sheet theme,
 * onCreateView asks the subclass for a binding and returns its root, and onDestroyView drops it,
 * so the binding is reachable only between those two callbacks.
 */
package com.obnetix.sdk.main.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.obnetix.sdk.main.R;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment {

    private VB _binding;

    public final VB getBinding() {
        VB binding = _binding;
        // Throws a NullPointerException when called before onCreateView or after onDestroyView,
        // because the field is null then.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    public abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ObnetixBottomSheetTheme);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        _binding = getViewBinding(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _binding = null;
    }
}
