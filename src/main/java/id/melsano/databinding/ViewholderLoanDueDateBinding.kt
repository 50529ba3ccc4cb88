package id.melsano.databinding

import android.view.View
import android.widget.TextView
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.formatDate
import id.melsano.model.response.NearestMaturity

/** A nearest maturity's row: the borrower and loan number, the amount funded and the due date. */
class ViewholderLoanDueDateBinding(root: View) : ItemRowBinding<NearestMaturity>(root) {
    override fun bind(item: NearestMaturity) {
        root.findViewById<TextView>(R.id.tv_loan_number).text = "${item.borrowerInitial.orEmpty()} (${item.loanNumber.orEmpty()})"
        root.findViewById<TextView>(R.id.tv_investment_amount).text = (item.investmentAmount ?: 0L).formatCurrency(root.context)
        root.findViewById<TextView>(R.id.tv_due_date).text = formatDate(item.loanDueDate, "yyyy-MM-dd", "dd MMM yyyy")
    }
}
