/*
 * Click listener that captures a holder, a fragment and one loan, and on each click scrolls the
 * holder's RecyclerView to that loan's position.
 */
package o;

import android.view.View;

import id.melsano.model.response.MarketplaceLoanModel;

public final class LoanScrollClickListener implements View.OnClickListener {
    private LoanListHolder holder;
    private RepaymentFragment fragment;
    private MarketplaceLoanModel loan;

    public LoanScrollClickListener(LoanListHolder loanListHolder, RepaymentFragment _this, MarketplaceLoanModel _loan) {
        holder = loanListHolder;
        fragment = _this;
        loan = _loan;
    }

    @Override
    public final void onClick(View view) {
        int i = RepaymentFragment.stability;
        LoanListHolder holder = this.holder;
        RepaymentFragment fragment = this.fragment;
        MarketplaceLoanModel loan = this.loan;
        // The index is looked up in the fragment's adapter at click time rather than stored, so it
        // follows any change to the list since the listener was created.
        int position = ((LoanListAdapter) fragment.loanListAdapter.getValue()).indexOf(loan);
        holder.recyclerView.smoothScrollToPosition(position);
    }
}
