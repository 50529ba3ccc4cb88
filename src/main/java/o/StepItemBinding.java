/*
 * Inflates a step item layout and binds its description and number TextViews. It throws a
 * NullPointerException naming the first missing id. The constructor is private, so inflate is the
 * only way to get an instance from outside.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StepItemBinding implements ViewBinding {
    public final TextView numberText;
    public final TextView descText;
    private ConstraintLayout root;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * The first TextView argument becomes descText and the second numberText, which is the reverse
     * of the field declaration order.
     */
    private StepItemBinding(ConstraintLayout rootView, TextView textView, TextView textView2) {
        this.root = rootView;
        this.descText = textView;
        this.numberText = textView2;
    }

    public static StepItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        // Passing false keeps the inflated view out of parent, and parent only supplies layout
        // parameters, so the caller must add getRoot to a parent itself.
        View view = layoutInflater.inflate(2131558913, parent, false);
        // missingId starts at tv_desc and moves to tv_number only after the description view is
        // found, so the error names whichever lookup failed first.
        int missingId = id.melsano.R.id.tv_desc;
        TextView descView = (TextView) ViewBindings.findChildViewById(view, id.melsano.R.id.tv_desc);
        if (descView != null) {
            missingId = id.melsano.R.id.tv_number;
            TextView numberView = (TextView) ViewBindings.findChildViewById(view, id.melsano.R.id.tv_number);
            if (numberView != null) {
                // The cast requires the inflated layout's root to be a ConstraintLayout; any other
                // root type throws a ClassCastException here.
                return new StepItemBinding((ConstraintLayout) view, descView, numberView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
