/*
 * Inflates a loan screen layout and wraps its root ConstraintLayout with three of its child views:
 * an app bar wrapped by AppBarWrapper, an action button and a text view. The static inflate method
 * looks up each required child by id in a fixed order. It builds the binding only when all seven
 * children are present, and otherwise throws, naming the first id it could not find.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.melsano.R;

public final class LoanAppBarBinding implements ViewBinding {
    public final Button actionButton;
    public final AppBarWrapper appBar;
    public final TextView invalidDesc;
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from inflate, which has already checked every view.
     */
    private LoanAppBarBinding(ConstraintLayout rootLayout, AppBarWrapper appBarWrapper, Button button, TextView textView) {
        this.rootView = rootLayout;
        this.appBar = appBarWrapper;
        this.actionButton = button;
        this.invalidDesc = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LoanAppBarBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the layout's root detached, so the caller
        // must add getRoot() to a container itself.
        View inflate = layoutInflater.inflate(2131558502, null, false);
        // i always holds the id being looked up, so when a lookup fails the throw below reports
        // exactly that id.
        int i = R.id.app_bar;
        View find = ViewBindings.findChildViewById(inflate, i);
        if (find != null) {
            AppBarWrapper from = AppBarWrapper.from(find);
            i = R.id.btn_action;
            Button button = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button != null) {
                i = R.id.iv_content;
                // This image view, the second one and the two other text views are looked up only
                // so that their presence is required; they are not stored in the binding.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                if (imageView != null) {
                    i = R.id.iv_invalid;
                    imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
                    if (imageView != null) {
                        i = R.id.tv_desc;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            i = R.id.tv_invalid_desc;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R.id.tv_title;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView3 != null) {
                                    ConstraintLayout rootLayout = (ConstraintLayout) inflate;
                                    return new LoanAppBarBinding(rootLayout, from, button, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
