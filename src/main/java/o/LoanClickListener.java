/*
 * On a click, scrolls the owner binding's recycler view to wherever the parent adapter's position
 * finder currently places the captured loan.
 */
package o;

import android.view.View;

import id.melsano.model.response.MarketplaceLoanModel;

public final class LoanClickListener implements View.OnClickListener {
    private MarketplaceLoanModel loan;

    private LoanListBinding owner;

    private LoanListAdapter parent;

    public LoanClickListener(LoanListBinding owner, LoanListAdapter parent, MarketplaceLoanModel loan) {
        this.owner = owner;
        this.parent = parent;
        this.loan = loan;
    }

    @Override
    public final void onClick(View view) {
        LoanListBinding owner = this.owner;
        // Scrolls the list to the position of the clicked loan.
        int position = this.parent.positionFinder.getValue().positionOf(this.loan);
        // Looking the position up at click time, not at construction, reflects list changes made
        // after the listener was created.
        owner.recyclerView.smoothScrollToPosition(position);
    }
}
