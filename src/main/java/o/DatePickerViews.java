/*
 * Keeps fourteen views of one screen in a single binding object: a root, two button, layout and
 * icon groups, an edit container and six text views. It has a public constructor and does no
 * lookups itself, so whoever builds it must already hold every view.
 */
package o;

import app.ContainerLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the views of one date picker screen. getRoot returns the ContainerLayout passed as root,
 * and fields are kept exactly as passed, without null checks.
 */
public final class DatePickerViews implements ViewBinding {
    public final LinearLayout firstLayout;
    public final ImageView firstIcon;
    public final Button firstButton;
    public final ContainerLayout editLayout;
    public final TextView labelView;
    public final TextView hintView;
    public final TextView valueView;
    public final TextView footerView;

    /**
     * The only field that is neither public nor final, so within this class only getRoot exposes
     * it.
     */
    private ContainerLayout root;
    public final LinearLayout secondLayout;
    public final ImageView secondIcon;
    public final Button secondButton;
    public final TextView textView;
    public final TextView repaymentAdapter;

    /**
     * Argument order differs from field order: buttons come first, then layouts, then icons. So
     * the second argument sets firstButton, not firstLayout.
     */
    public DatePickerViews(final ContainerLayout root, final Button firstButton, final Button secondButton, final LinearLayout firstLayout, final LinearLayout secondLayout, final ImageView firstIcon, final ImageView secondIcon, final ContainerLayout editLayout, final TextView labelView, final TextView hintView, final TextView valueView, final TextView footerView, final TextView textView, final TextView repaymentAdapter) {
        super();
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.editLayout = editLayout;
        this.labelView = labelView;
        this.hintView = hintView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.textView = textView;
        this.repaymentAdapter = repaymentAdapter;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
