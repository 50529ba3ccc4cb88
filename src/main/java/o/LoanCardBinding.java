/*
 * Holds the views of a loan card: a root ConstraintLayout, two image views and four text views,
 * each exposed as a public final field. Callers build it by passing views they have already found
 * to the public constructor.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class LoanCardBinding implements ViewBinding {
    public final ImageView imageAvatar;
    public final ImageView imageIcon;
    private final ConstraintLayout rootView;
    public final TextView textAmount;
    public final TextView textDate;
    public final TextView textName;
    public final TextView textStatus;

    /**
     * Arguments are bound by position: the first ImageView becomes imageIcon and the second
     * imageAvatar.
     */
    public LoanCardBinding(ConstraintLayout rootLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = rootLayout;
        this.imageIcon = imageView;
        this.imageAvatar = imageView2;
        this.textName = textView;
        this.textStatus = textView2;
        this.textAmount = textView3;
        this.textDate = textView4;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
