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
 * Typed view references for fragment_pin_banking: a header image, the PIN entry and two text
 * labels.
 */
public final class FragmentPinBankingBinding implements RootViewBinding {
    public final RootLayout rootView;

    public final AppImageView ivHeader;

    public final ObnetixPinView spvPin;

    public final AppTextView tvDescription;

    public final AppTextView tvTitle;

    public FragmentPinBankingBinding(RootLayout rootView,
                                     AppImageView imageView, ObnetixPinView obnetixPinView, AppTextView appTextView,
                                     AppTextView appTextView2) {
        this.rootView = rootView;
        this.ivHeader = imageView;
        this.spvPin = obnetixPinView;
        this.tvDescription = appTextView;
        this.tvTitle = appTextView2;
    }

    @Override
    public final RootLayout getRoot() {
        return this.rootView;
    }

    /**
     * Checks ivHeader, spvPin, tvDescription and tvTitle in that order. A child of another type
     * fails its cast with ClassCastException rather than reaching the null check.
     */
    public static FragmentPinBankingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.ivHeader;
        AppImageView header = (AppImageView) ViewFinder.findChildById(id, view);
        if (header != null) {
            id = R.id.spvPin;
            ObnetixPinView pinView = (ObnetixPinView) ViewFinder.findChildById(id, view);
            if (pinView != null) {
                id = R.id.tvDescription;
                AppTextView description = (AppTextView) ViewFinder.findChildById(id, view);
                if (description != null) {
                    id = R.id.tvTitle;
                    AppTextView title = (AppTextView) ViewFinder.findChildById(id, view);
                    if (title != null) {
                        // The root is cast here, so a root that is not a RootLayout fails only
                        // after all four children were found.
                        return new FragmentPinBankingBinding((RootLayout) view, header, pinView, description, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The attach decision is made here rather than by the inflater, so z true needs a non-null
     * viewGroup.
     */
    public static FragmentPinBankingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_pin_banking, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
