/*
 * Binds the PIN-entry layout, exposing a header image, the PIN widget, a description and a title
 * from a ConstraintLayout root. inflate produces the view tree and routes it through bind. bind
 * checks each of the four children in order before constructing a holder with final fields, and
 * any absent child aborts with an exception naming it.
 */
package com.obnetix.sdk.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obnetix.sdk.main.R;
import com.obnetix.sdk.main.presentation.widget.ObnetixPinView;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FragmentPinBankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivHeader;

    public final ObnetixPinView spvPin;

    public final AppCompatTextView tvDescription;

    public final AppCompatTextView tvTitle;

    /**
     * The two text-view parameters are positional: the first becomes tvDescription and the second
     * tvTitle, matching the order bind passes them.
     */
    public FragmentPinBankingBinding(ConstraintLayout rootView,
                                     AppCompatImageView imageView, ObnetixPinView obnetixPinView, AppCompatTextView appTextView,
                                     AppCompatTextView appTextView2) {
        this.rootView = rootView;
        this.ivHeader = imageView;
        this.spvPin = obnetixPinView;
        this.tvDescription = appTextView;
        this.tvTitle = appTextView2;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPinBankingBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.ivHeader;
        // ViewBindings.findChildViewById searches beneath the given view, so an id placed on the
        // root itself is not found. A view that is not a ViewGroup yields null, so the error then
        // names ivHeader.
        AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.spvPin;
            ObnetixPinView pinView = (ObnetixPinView) ViewBindings.findChildViewById(view, id);
            if (pinView != null) {
                id = R.id.tvDescription;
                AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // The root is cast here, so a root that is not a ConstraintLayout fails only
                        // after all four children were found.
                        return new FragmentPinBankingBinding((ConstraintLayout) view, header, pinView, description, title);
                    }
                }
            }
        }
        // For a layout missing only tvTitle, the three earlier checks pass, id ends as
        // R.id.tvTitle, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPinBankingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached so that bind receives the new root, not viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_pin_banking, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
