/*
 * Inflates a single-value row layout and wraps its LinearLayout root together with its value
 * TextView, failing fast when that child view is absent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import id.melsano.R;

public final class ValueRowBinding implements androidx.viewbinding.ViewBinding {
    private LinearLayout rootLayout;
    public final TextView valueView;

    /**
     * Private, so instances come only from inflate, which has already checked the child view.
     */
    private ValueRowBinding(LinearLayout linearLayout, TextView textView) {
        this.rootLayout = linearLayout;
        this.valueView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ValueRowBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        String resourceName;
        // Passing false uses the parent only for layout parameters; the caller must attach the
        // returned root itself.
        View inflate = layoutInflater.inflate(2131558786, viewGroup, false);
        TextView textView = (TextView) ViewFinder.findChildViewById(R.id.tv_value, inflate);
        if (textView != null) {
            return new ValueRowBinding((LinearLayout) inflate, textView);
        }
        // The thrown message names the missing id by its resource name instead of its raw number.
        resourceName = inflate.getResources().getResourceName(R.id.tv_value);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
