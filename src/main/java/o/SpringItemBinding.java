/*
 * Inflates one item layout and binds it in a single step. bind checks a fixed sequence of child
 * IDs, keeps eight of the TextViews it finds and hands them to the private constructor, with the
 * root cast to PrecomputedTextView. A missing child stops the chain at that ID and ends in a
 * NullPointerException naming it. Callers can only get an instance through bind.
 */
package o;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import id.melsano.R;

public final class SpringItemBinding implements ViewBinding {
    public final PrecomputedTextView rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView priceText;
    public final TextView ribbonText;
    public final TextView labelText;
    public final TextView footerText;

    /**
     * The constructor is private, so every instance comes from bind and therefore has all eight
     * TextViews non-null.
     */
    private SpringItemBinding(PrecomputedTextView precomputedTextView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        this.rootView = precomputedTextView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.dateText = textView3;
        this.statusText = textView4;
        this.priceText = textView5;
        this.ribbonText = textView6;
        this.labelText = textView7;
        this.footerText = textView8;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Six views are only tested for presence and are required but not kept: border_mid,
     * btn_detail_portfolio, separator, text_funding, text_level_risk and text_period_of_time. Kept
     * views map by position, not by ID name: label_ribbon to titleText, label_sharia to
     * subtitleText, tv_borrower to dateText, tv_funding to statusText, tv_level_risk to priceText,
     * tv_loan_id to ribbonText, tv_loan_paid to labelText and tv_period_of_time to footerText.
     */
    public static SpringItemBinding bind(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so viewGroup only supplies layout parameters, and the caller must
        // add the returned root itself.
        View inflate = layoutInflater.inflate(2131558777, viewGroup, false);
        // i starts as border_mid so that, if this first check fails and no branch reassigns it,
        // the exception names border_mid.
        int i = R.id.border_mid;
        if (ViewBindings.findChildViewById(inflate, R.id.border_mid) != null) {
            if ((Button) ViewBindings.findChildViewById(inflate, R.id.btn_detail_portfolio) != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.label_ribbon);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.label_sharia);
                    if (textView2 != null) {
                        if (ViewBindings.findChildViewById(inflate, R.id.separator) != null) {
                            if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text_funding) != null) {
                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text_level_risk) != null) {
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.text_period_of_time) != null) {
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_borrower);
                                        if (textView6 != null) {
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_funding);
                                            if (textView7 != null) {
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_level_risk);
                                                if (textView8 != null) {
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loan_id);
                                                    if (textView9 != null) {
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_loan_paid);
                                                        if (textView10 != null) {
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_period_of_time);
                                                            if (textView11 != null) {
                                                                // Every check passed. The root is cast to
                                                                // PrecomputedTextView, which throws
                                                                // ClassCastException if the layout root is another
                                                                // type.
                                                                return new SpringItemBinding((PrecomputedTextView) inflate, textView, textView2, textView6, textView7, textView8, textView9, textView10, textView11);
                                                            }
                                                            // Each else branch records the ID whose lookup just
                                                            // returned null. Because the checks run in order,
                                                            // that is the first missing view.
                                                            i = R.id.tv_period_of_time;
                                                        } else {
                                                            i = R.id.tv_loan_paid;
                                                        }
                                                    } else {
                                                        i = R.id.tv_loan_id;
                                                    }
                                                } else {
                                                    i = R.id.tv_level_risk;
                                                }
                                            } else {
                                                // For example, if tv_funding is absent while all
                                                // earlier views exist, i becomes tv_funding here,
                                                // and later IDs are never looked up.
                                                i = R.id.tv_funding;
                                            }
                                        } else {
                                            i = R.id.tv_borrower;
                                        }
                                    } else {
                                        i = R.id.text_period_of_time;
                                    }
                                } else {
                                    i = R.id.text_level_risk;
                                }
                            } else {
                                i = R.id.text_funding;
                            }
                        } else {
                            i = R.id.separator;
                        }
                    } else {
                        i = R.id.label_sharia;
                    }
                } else {
                    i = R.id.label_ribbon;
                }
            } else {
                i = R.id.btn_detail_portfolio;
            }
        }
        // This line is reached only when a lookup failed. getResourceName turns the recorded ID
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
