package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import id.melsano.R;

public final class ValueTextBinding implements ViewBinding {
    public final TextView valueText;
    private ConstraintLayout rootView;

    private ValueTextBinding(ConstraintLayout rootView2, TextView textView) {
        this.rootView = rootView2;
        this.valueText = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflated without attaching to viewGroup. A missing tv_value throws NullPointerException
     * naming that ID, and the root cast fails if the layout root is not a ConstraintLayout.
     */
    public static ValueTextBinding bind(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558889, viewGroup, false);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_value);
        if (textView != null) {
            return new ValueTextBinding((ConstraintLayout) inflate, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tv_value)));
    }
}
