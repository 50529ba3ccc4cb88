/*
 * Binds the PIN-change layout, holding a header image, the PIN widget and a title beside the
 * ConstraintLayout root in final fields. inflate turns the layout resource into views and passes
 * the new root to bind. bind resolves the three children in order, then constructs the binding or
 * throws for the first missing id.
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

public final class FragmentPinChangeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView ivHeader;

    public final ObnetixPinView spvPin;

    public final AppCompatTextView tvTitle;

    /**
     * Accepts whatever views it is given; bind passes it only views whose lookups returned
     * non-null.
     */
    public FragmentPinChangeBinding(ConstraintLayout rootView,
                                    AppCompatImageView imageView, ObnetixPinView obnetixPinView, AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.ivHeader = imageView;
        this.spvPin = obnetixPinView;
        this.tvTitle = appTextView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPinChangeBinding bind(View view) {
        // id always holds the view currently looked up, so the error names the missing one
        int id = R.id.ivHeader;
        AppCompatImageView header = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (header != null) {
            id = R.id.spvPin;
            ObnetixPinView pinView = (ObnetixPinView) ViewBindings.findChildViewById(view, id);
            if (pinView != null) {
                id = R.id.tvTitle;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (title != null) {
                    // A root of another type fails this cast with ClassCastException, after all
                    // three children were found.
                    return new FragmentPinChangeBinding((ConstraintLayout) view, header, pinView, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPinChangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is given only for layout params; attaching is left to the z branch so bind
        // gets this layout's root.
        View inflate = layoutInflater.inflate(R.layout.fragment_pin_change, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
