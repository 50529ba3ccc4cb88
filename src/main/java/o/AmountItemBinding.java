/*
 * Inflates the amount list item layout and keeps typed references to its root LinearLayout and its
 * amount TextView. The constructor is private, so inflate is the only way to build one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.melsano.R;

public final class AmountItemBinding implements androidx.viewbinding.ViewBinding {
    private LinearLayout rootView;
    public final TextView tvAmount;

    private AmountItemBinding(LinearLayout linearLayout, TextView textView) {
        rootView = linearLayout;
        tvAmount = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static AmountItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing false means the caller must attach getRoot() to a parent itself.
        View inflate = layoutInflater.inflate(R.layout.item_amount, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_amount, inflate);
        if (textView != null) {
            return new AmountItemBinding((LinearLayout) inflate, textView);
        }
        // A missing amount view fails at once, and the message names the resource so the broken
        // layout can be found.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_amount));
        throw new NullPointerException(message);
    }
}
