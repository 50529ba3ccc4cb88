/*
 * Holds direct references to the views of one inflated layout: a nested binding, a container, a
 * funding call-to-action view, a list and two text views. getRoot returns the root constraint
 * layout passed to the constructor.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewBinding
implements ViewBinding {
    private BaseConstraintLayout rootView;
    public final NestedViewBinding verticalContent;
    public final LinearLayout container;
    public final FundingCtaView fundingCta;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public ContentViewBinding(BaseConstraintLayout rootView, NestedViewBinding verticalContent, LinearLayout linearLayout, FundingCtaView fundingCtaView, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootView = rootView;
        this.verticalContent = verticalContent;
        this.container = linearLayout;
        this.fundingCta = fundingCtaView;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
