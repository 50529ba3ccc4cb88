package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import o.AppImageView;
import o.AppTextView;
import o.RootLayout;
import o.RootViewBinding;
import o.ViewFinder;

/**
 * Typed view references for fragment_pin_change. Unlike the banking PIN screen, it has no
 * description label.
 */
public final class FragmentPinChangeBinding implements RootViewBinding {
    public final RootLayout rootView;

    public final AppImageView ivHeader;

    public final ObnetixPinView spvPin;

    public final AppTextView tvTitle;

    public FragmentPinChangeBinding(RootLayout rootView,
                                    AppImageView imageView, ObnetixPinView obnetixPinView, AppTextView appTextView) {
        this.rootView = rootView;
        this.ivHeader = imageView;
        this.spvPin = obnetixPinView;
        this.tvTitle = appTextView;
    }

    @Override
    public final RootLayout getRoot() {
        return this.rootView;
    }

    /**
     * Runs three ordered lookups. The exception reports the first missing view even when later
     * ones are missing too.
     */
    public static FragmentPinChangeBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.ivHeader;
        AppImageView header = (AppImageView) ViewFinder.findChildById(id, view);
        if (header != null) {
            id = R.id.spvPin;
            ObnetixPinView pinView = (ObnetixPinView) ViewFinder.findChildById(id, view);
            if (pinView != null) {
                id = R.id.tvTitle;
                AppTextView title = (AppTextView) ViewFinder.findChildById(id, view);
                if (title != null) {
                    // The root is cast last, so a wrong root type surfaces only once every child
                    // exists.
                    return new FragmentPinChangeBinding((RootLayout) view, header, pinView, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Attaches only when z is true, and does so before bind, so a failed bind leaves the view
     * inside viewGroup.
     */
    public static FragmentPinChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pin_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
