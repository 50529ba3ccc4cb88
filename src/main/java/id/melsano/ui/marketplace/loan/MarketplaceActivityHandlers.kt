package id.melsano.ui.marketplace.loan

import id.melsano.ui.completingdata.CompletingDataActivity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.ext.currency
import id.melsano.core.utils.showToast
import id.melsano.model.response.MarketplaceLoanModel
import o.ErrorResponse

/*
 * MarketplaceActivity's list and dialog handlers (its callers name them; written from their uses there).
 */

/** A loan row's buttons: 0 (see detail) opens the loan's detail, 1 (fund) the same detail once the lender is verified. */
internal class ItemClickHandler(private val activity: MarketplaceActivity) : (MarketplaceLoanModel, Int, View, Int) -> Unit {
    override fun invoke(loan: MarketplaceLoanModel, position: Int, view: View, index: Int) {
        activity.listPager = loan
        if (index == 1 && !activity.isVerified) {
            activity.popUpNotVerified.show()
            return
        }
        activity.startActivityForResult(
            Intent(activity, DetailMarketPlaceActivity::class.java).putExtra("detailMarketPLace", loan),
            DetailMarketPlaceActivity.ACTIVITY_REQUEST_CODE
        )
    }
}

/** Shows a loan in its row: borrower, grade, rate, tenor and what is still open for funding. */
internal class ItemBinder(private val activity: MarketplaceActivity) : (View, MarketplaceLoanModel) -> Unit {
    override fun invoke(view: View, loan: MarketplaceLoanModel) {
        view.findViewById<TextView>(R.id.tv_borrower).text = loan.borrowerName
        view.findViewById<TextView>(R.id.tv_grade).text = loan.loanGrade
        view.findViewById<TextView>(R.id.tv_interest_rate).text = activity.getString(R.string.add_percent, loan.ratePA.toString())
        view.findViewById<TextView>(R.id.tv_tenor).text = activity.getString(
            if (loan.loanTenor?.type == "D") R.string.loan_tenor_day else R.string.loan_tenor_month, loan.loanTenor?.count.toString())
        view.findViewById<TextView>(R.id.tv_funding_amount).text = (loan.availableFundingAmount ?: 0.0).currency(activity)
    }
}

/** Swaps the placeholder rows for the loan list once a page arrives. */
internal class ListingObserver(private val activity: MarketplaceActivity) : Observer<PagedList<MarketplaceLoanModel>> {
    override fun onChanged(value: PagedList<MarketplaceLoanModel>) {
        val list = activity.findViewById<RecyclerView>(R.id.rv_loan)
        if (list.adapter !== activity.loanAdapter) list.adapter = activity.loanAdapter
        activity.loanAdapter.submitList(value)
    }
}

/**
 * kind 0: a failed page shows its message; 1: the lender's verification, which unlocks sorting and
 * filtering; 2 and 3: a pending sharia or conventional funding shows its pop-up.
 */
internal class StatusObserver(private val kind: Int, private val activity: MarketplaceActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (value as ErrorResponse?)?.message?.let { activity.showToast(it) }
            1 -> activity.isVerified = value == true
            2 -> if (value == false) activity.popUpSyariahNotVerified.show()
            3 -> if (value == false) activity.popUpKonvenNotVerified.show()
        }
    }
}

/** The pending-sharia pop-up's button: back to the marketplace. */
internal class SyariahBackHandler(private val activity: MarketplaceActivity) : () -> Unit {
    override fun invoke() = activity.popUpSyariahNotVerified.dismiss()
}

/** The pending-conventional pop-up's button: back to the marketplace. */
internal class KonvenBackHandler(private val activity: MarketplaceActivity) : () -> Unit {
    override fun invoke() = activity.popUpKonvenNotVerified.dismiss()
}

/** The not-verified pop-up's buttons: 0 goes to completing the profile, 1 cancels. */
internal class DialogClickListener(private val kind: Int, private val activity: MarketplaceActivity) : () -> Unit {
    override fun invoke() {
        activity.popUpNotVerified.dismiss()
        if (kind == 0) activity.startActivityForResult(
            Intent(activity, CompletingDataActivity::class.java),
            MarketplaceActivity.COMPLETING_REQUEST
        )
    }
}
