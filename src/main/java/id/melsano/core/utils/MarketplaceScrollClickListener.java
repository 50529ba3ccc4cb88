/*
 * Click listener with two modes chosen by type; the binding, owner and loan fields hold different
 * kinds of object in each mode. A nonzero type scrolls a loan list to the row that a position
 * finder returns for one loan. Type 0 calls a three-argument callback with the owner, the clicked
 * holder's adapter position and the view.
 */
package id.melsano.core.utils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import id.melsano.model.response.MarketplaceLoanModel;

import common.LoanListBinding;
import common.MarketplaceOwner;
import common.PositionFinder;

public final class MarketplaceScrollClickListener implements View.OnClickListener {
    public final int type;
    public final Object binding;
    public final Object loan;
    public final Object owner;

    public MarketplaceScrollClickListener(int type, Object binding, Object owner, Object loan) {
        this.type = type;
        this.binding = binding;
        this.owner = owner;
        this.loan = loan;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        Object owner = this.owner;
        Object loan = this.loan;
        Object binding = this.binding;
        // For type 0, binding is the callback and loan holds a paged-list holder.
        // getAdapterPosition() is read at click time, so it can be RecyclerView.NO_POSITION (-1)
        // if the holder is not bound.
        if (type != 0) {
            LoanListBinding listBinding = (LoanListBinding) binding;
            MarketplaceOwner marketplaceOwner = (MarketplaceOwner) owner;
            MarketplaceLoanModel marketplaceLoanModel = (MarketplaceLoanModel) loan;
            int flags = MarketplaceOwner.flags;
            // Each check throws if its value is null. The position finder is taken from the
            // owner's lazy holder when the click happens, and the list animates to the index it
            // returns.
            Intrinsics.checkNotNullParameter(listBinding, "$this_with");
            Intrinsics.checkNotNullParameter(marketplaceOwner, "this$0");
            Intrinsics.checkNotNullParameter(marketplaceLoanModel, "$loan");
            listBinding.recyclerView.smoothScrollToPosition(((PositionFinder) marketplaceOwner.positionFinderLazy.getValue()).findPosition(marketplaceLoanModel));
        } else {
            ((Function3<Object, Integer, View, Unit>) binding).invoke(owner, ((GeneralPagedListBindingAdapter.GeneralViewBindingHolder) loan).getAdapterPosition(), view);
        }
    }
}
