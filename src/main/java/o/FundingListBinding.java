/*
 * Collects a container, a LinearLayout, a FundingCtaView, a RecyclerView and two TextViews under a
 * ConstraintLayout root, storing each once in the constructor as a final field.
 */
package o;

import androidx.constraintlayout.widget.ConstraintLayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


/**
 * Only holds views; getRoot gives the ConstraintLayout, not contentLayout or container.
 */
public final class FundingListBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout container;
    public final LinearLayout contentLayout;
    public final FundingCtaView fundingCta;
    public final RecyclerView recyclerView;
    public final TextView labelText;
    public final TextView valueText;
    private ConstraintLayout rootView;

    /**
     * The first two arguments are both ConstraintLayout, and the last two are both TextView. Their
     * order decides which becomes rootView versus container, and which becomes labelText versus
     * valueText.
     */
    public FundingListBinding(ConstraintLayout rootView2, ConstraintLayout containerView, LinearLayout linearLayout, FundingCtaView fundingCtaView, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootView = rootView2;
        this.container = containerView;
        this.contentLayout = linearLayout;
        this.fundingCta = fundingCtaView;
        this.recyclerView = recyclerView2;
        this.labelText = textView;
        this.valueText = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
