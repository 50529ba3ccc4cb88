package o;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import id.melsano.R;

/**
 * An included part of a screen's layout (written from FaqSearchActivity, its caller): the app bar
 * (its toolbar, and its title as ivDrawable) or the not-found block (its image as ivDrawable, its
 * title and its description).
 */
public final class IncludeLayoutBinding implements androidx.viewbinding.ViewBinding {
    private final View root;
    public final Toolbar toolbar;
    public final View ivDrawable;
    public final TextView tvTitle;
    public final TextView tvDesc;

    private IncludeLayoutBinding(View root, Toolbar toolbar, View ivDrawable, TextView tvTitle, TextView tvDesc) {
        this.root = root;
        this.toolbar = toolbar;
        this.ivDrawable = ivDrawable;
        this.tvTitle = tvTitle;
        this.tvDesc = tvDesc;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static IncludeLayoutBinding bindAppBar(View view) {
        TextView title = view.findViewById(R.id.tv_title);
        return new IncludeLayoutBinding(view, view.findViewById(R.id.toolbar), title, title, null);
    }

    public static IncludeLayoutBinding bindNotFound(View view) {
        return new IncludeLayoutBinding(view, null, view.findViewById(R.id.iv_drawable),
                view.findViewById(R.id.tv_not_found_title), view.findViewById(R.id.tv_desc));
    }
}
