/*
 * Groups the views of a detail form so callers reach each one by field instead of by lookup. The
 * group is an included binding, a check box, two header views, two text input layouts, and several
 * image, text and custom views. Nothing is inflated or looked up here; the constructor only stores
 * the references it is handed.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of a detail form; getRoot returns the ContainerLayout stored at construction.
 */
public final class DetailFormBinding implements ViewBinding
{
    public final IncludedBinding vertical;
    public final CheckBox checkBox;
    public final TextView descriptionView;
    public final TextView errorView;
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondInputLayout;
    /**
     * Root container, private and assigned only in the constructor, so it can be reached only
     * through getRoot.
     */
    private ContainerLayout MainScheduler;
    public final ImageView imageView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView initialIndex;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final RoundedTopHeaderView primaryTarget;
    public final CustomView precomputed;
    public final CustomView decodeSeed;
    public final CustomView precomputed2;
    public final RoundedTopHeaderView secondaryTarget;
    public final TextView repaymentAdapter;
    public final TextView subtitleView;
    public final TextView textView;
    public final TextView textView2;
    
    @Override
    public final View getRoot() {
        return this.MainScheduler;
    }
    
    /**
     * Parameters are not in field order. The two header views come right after the check box, and
     * the numbered image parameters shift down one: imageView2 goes to field imageView1,
     * imageView3 to imageView2, imageView4 to imageView3, imageView5 to imageView4 and imageView6
     * to imageView5, with initialIndex between them. When adding or reordering a view, keep every
     * caller's argument order in step with this list, because arguments of the same type would be
     * swapped silently.
     */
    public DetailFormBinding(final ContainerLayout mainScheduler, final IncludedBinding vertical, final CheckBox checkBox, final RoundedTopHeaderView primaryTarget, final RoundedTopHeaderView secondaryTarget, final TextInputLayout inputLayout, final TextInputLayout secondInputLayout, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ImageView initialIndex, final ImageView imageView4, final ImageView imageView5, final ImageView imageView6, final TextView repaymentAdapter, final TextView subtitleView, final TextView descriptionView, final TextView errorView, final TextView textView, final CustomView precomputed, final CustomView decodeSeed, final CustomView precomputed2, final TextView textView2) {
        this.MainScheduler = mainScheduler;
        this.vertical = vertical;
        this.checkBox = checkBox;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
        this.inputLayout = inputLayout;
        this.secondInputLayout = secondInputLayout;
        this.imageView = imageView;
        this.imageView1 = imageView2;
        this.imageView2 = imageView3;
        this.initialIndex = initialIndex;
        this.imageView3 = imageView4;
        this.imageView4 = imageView5;
        this.imageView5 = imageView6;
        this.repaymentAdapter = repaymentAdapter;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.errorView = errorView;
        this.textView = textView;
        this.precomputed = precomputed;
        this.decodeSeed = decodeSeed;
        this.precomputed2 = precomputed2;
        this.textView2 = textView2;
    }
}
