package id.melsano.ui.portofolio.loan.historyfunding

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.OnFundingProgress
import id.melsano.ui.portofolio.loan.detail.DetailBorrowerActivity

/** Binds one funded loan: the borrower and the amount funded. */
class HistoryFundingBinder(private val activity: HistoryFundingActivity) : (View, OnFundingProgress) -> Unit {
    override fun invoke(view: View, item: OnFundingProgress) {
        view.findViewById<TextView>(R.id.tv_borrower_name).text = item.borrowerName ?: item.loanNumber
        view.findViewById<TextView>(R.id.tv_investment_amount).text = (item.investmentAmount ?: 0L).formatCurrency(activity)
    }
}

/** A row click opens the loan's borrower detail. */
class HistoryFundingClickListener(private val activity: HistoryFundingActivity) : (OnFundingProgress, Int, View) -> Unit {
    override fun invoke(item: OnFundingProgress, position: Int, view: View) {
        activity.startActivity(Intent(activity, DetailBorrowerActivity::class.java)
            .putExtra("loan_type", item.loanType.toString()).putExtra("loan_id", item.loanId ?: 0))
    }
}

/** Shows the empty text when the first page holds no loan. */
class HistoryFundingStateObserver(private val activity: HistoryFundingActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        activity.findViewById<View>(R.id.text_empty_onfunding).visibility = if (value) View.VISIBLE else View.GONE
    }
}

/** Hands each loaded page to the list. */
class HistoryFundingListObserver(private val activity: HistoryFundingActivity) : Observer<PagedList<OnFundingProgress>> {
    override fun onChanged(value: PagedList<OnFundingProgress>) = activity.historyLoanAdapter.submitList(value)
}
