/*
 * Inflates a layout and binds its child views to typed fields. The static write method inflates
 * the layout, then looks up each required child in a fixed order, and throws at the first missing
 * one with that view's resource name. Only when every lookup succeeds does it call the private
 * constructor. Some children are only checked for presence and never stored. The inflated root is
 * cast to setPrecomputedText and stored twice, as root and rootLayout.
 */
package o;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import id.melsano.R;

public final class drawBottom implements ViewBinding {
    /**
     * A plain View found by the cb_disabled ID; it is not typed as a CheckBox.
     */
    public final View cbDisabled;
    public final CheckBox cbPick;
    public final ImageView ivLoanGrade;
    public final ImageView ivLoanIcon;
    public final TextView labelRibbon;
    /**
     * Bound to the view with ID pb_remaining_funding.
     */
    public final ProgressBar progressBar;
    /**
     * Bound to the view with ID tv_initial.
     */
    public final TextView repaymentAdapter;
    /**
     * Bound to the view with ID tv_industry.
     */
    public final TextView initialIndex;
    public final TextView paymentMethod;
    public final TextView tvLoanDesc;
    public final TextView tvDueDate;
    public final TextView tvDueDateFunding;
    public final TextView tvFundingAmount;
    /**
     * Bound to the view with ID tv_last_funding.
     */
    public final TextView BindingHolder;
    public final TextView tenor;
    /**
     * Same object as root, because write passes the inflated view for both.
     */
    public final setPrecomputedText rootLayout;
    /**
     * The inflated top view, cast to setPrecomputedText inside write.
     */
    public final setPrecomputedText root;
    public final TextView loanRating;

    @Override
    public final View getRoot() {
        return this.root;
    }

    /**
     * Private, so write is the only way to build an instance, and it relies on write having
     * null-checked every argument. After progressBar, the TextViews map in order to the views
     * tv_due_date, tv_due_date_funding, tv_funding_amount, tv_industry, tv_initial,
     * tv_last_funding, tv_loan_desc, tv_loan_rating, tv_payment_method and tv_tenor.
     */
    private drawBottom(setPrecomputedText root, View view, CheckBox checkBox, setPrecomputedText rootLayout, ImageView imageView, ImageView imageView2, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.root = root;
        this.cbDisabled = view;
        this.cbPick = checkBox;
        this.rootLayout = rootLayout;
        this.ivLoanGrade = imageView;
        this.ivLoanIcon = imageView2;
        this.labelRibbon = textView;
        this.progressBar = progressBar;
        this.tvDueDate = textView2;
        this.tvDueDateFunding = textView3;
        this.tvFundingAmount = textView4;
        this.initialIndex = textView5;
        this.repaymentAdapter = textView6;
        this.BindingHolder = textView7;
        this.tvLoanDesc = textView8;
        this.loanRating = textView9;
        this.paymentMethod = textView10;
        this.tenor = textView11;
    }

    /**
     * Builds the binding or throws NullPointerException naming the first required child it cannot
     * find, so a layout change that drops any looked-up ID breaks this method.
     */
    public static drawBottom write(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // With attachToRoot false, viewGroup only guides layout parameters; the returned root is
        // not added to it, so the caller must attach getRoot() itself.
        View view = layoutInflater.inflate(2131558894, viewGroup, false);
        // Each lookup records its ID first so a missing view can be named in the error
        int i = R.id.cb_disabled;
        // A null result skips every nested block and falls through to the throw at the end, with i
        // still naming this ID.
        View cbDisabled = ViewBindings.findChildViewById(view, R.id.cb_disabled);
        if (cbDisabled != null) {
            i = R.id.cb_pick;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.cb_pick);
            if (checkBox != null) {
                // The cast runs after the first two lookups; if the inflated root is not a
                // setPrecomputedText this throws ClassCastException instead of the missing-view
                // error.
                setPrecomputedText root = (setPrecomputedText) view;
                i = R.id.due_date;
                // due_date is only checked for presence; the view itself is not kept in the
                // binding.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.due_date)) != null) {
                    i = R.id.iv_loan_grade;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_loan_grade);
                    if (imageView != null) {
                        i = R.id.iv_loan_icon;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_loan_icon);
                        if (imageView2 != null) {
                            i = R.id.label_ribbon;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label_ribbon);
                            if (textView != null) {
                                i = R.id.pb_remaining_funding;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_remaining_funding);
                                if (progressBar != null) {
                                    i = R.id.risk_grade;
                                    // risk_grade, text_funding_amount, text_payment_method and
                                    // text_tenor are presence-only checks as well, so removing any
                                    // of them from the layout still makes write throw.
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.risk_grade)) != null) {
                                        i = R.id.text_funding_amount;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.text_funding_amount)) != null) {
                                            i = R.id.text_payment_method;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.text_payment_method)) != null) {
                                                i = R.id.text_tenor;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.text_tenor)) != null) {
                                                    i = R.id.tv_due_date;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_due_date);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_due_date_funding;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_due_date_funding);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_funding_amount;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_funding_amount);
                                                            if (textView4 != null) {
                                                                // Mapping to note: tv_industry becomes initialIndex,
                                                                // and the next two, tv_initial and tv_last_funding,
                                                                // become repaymentAdapter and BindingHolder.
                                                                i = R.id.tv_industry;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_industry);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_initial;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initial);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_last_funding;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_last_funding);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_loan_desc;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_loan_desc);
                                                                            if (textView8 != null) {
                                                                                i = R.id.tv_loan_rating;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_loan_rating);
                                                                                if (textView9 != null) {
                                                                                    i = R.id.tv_payment_method;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payment_method);
                                                                                    if (textView10 != null) {
                                                                                        i = R.id.tv_tenor;
                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tenor);
                                                                                        if (textView11 != null) {
                                                                                            // root is passed twice, filling both root and
                                                                                            // rootLayout with the same inflated view.
                                                                                            return new drawBottom(root, cbDisabled, checkBox, root, imageView, imageView2, textView, progressBar, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; i holds the ID tried last, so if only
        // tv_tenor were absent the message would end with its full resource name in the form
        // package:id/tv_tenor.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
