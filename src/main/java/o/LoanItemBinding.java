/*
 * Inflates a loan list item layout and exposes its icon and five text views (borrower, payment
 * type, profit, repayment date and a centred title) as public fields. inflate looks the views up
 * one by one under the inflated root and builds the binding only when all six are present. The
 * first missing view aborts inflate with a NullPointerException naming its id. Unlike most of the
 * other bindings, rootView is public here.
 */
package o;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.melsano.R;

public final class LoanItemBinding implements ViewBinding {
    public final ImageView imvIcon;
    public final ConstraintLayout rootView;
    public final TextView tvBorrower;
    public final TextView tvPaymentType;
    public final TextView tvProfit;
    public final TextView tvRepaymentDate;
    public final TextView tvTitleCenter;

    private LoanItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = constraintLayout;
        this.imvIcon = imageView;
        this.tvBorrower = textView;
        this.tvPaymentType = textView2;
        this.tvProfit = textView3;
        this.tvRepaymentDate = textView4;
        this.tvTitleCenter = textView5;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static LoanItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater layoutInflater2 = layoutInflater;
        ViewGroup viewGroup2 = viewGroup;
        // Passing the parent lets the root get layout params suited to that ViewGroup, while
        // attachToRoot false leaves adding the view to the caller.
        View inflate = layoutInflater2.inflate(2131558768, viewGroup2, false);
        // i is reassigned before each lookup, so it always names the view just searched. For
        // example, if tv_profit is absent, control falls through to the throw with i set to
        // R.id.tv_profit, and the message ends with that id's resource name.
        int i = R.id.imv_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.tv_borrower;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.tv_payment_type;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.tv_profit;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView3 != null) {
                        i = R.id.tv_repayment_date;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView4 != null) {
                            i = R.id.tv_title_center;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView5 != null) {
                                // The layout's root view must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                return new LoanItemBinding(constraintLayout, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
