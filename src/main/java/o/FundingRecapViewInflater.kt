package o

import androidx.viewbinding.ViewBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import id.melsano.R

internal object FundingRecapViewInflater : Function1<ViewGroup, androidx.viewbinding.ViewBinding> {
    override fun invoke(parent: ViewGroup): androidx.viewbinding.ViewBinding {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_loan_detail, parent, false)
        ViewFinder.findChildViewById(R.id.border_mid, view)
            ?: throw missingViewException(view, R.id.border_mid)
        ViewFinder.findChildViewById(R.id.btn_detail_late, view) as Button?
            ?: throw missingViewException(view, R.id.btn_detail_late)
        val labelRibbon = ViewFinder.findChildViewById(R.id.label_ribbon, view) as TextView?
            ?: throw missingViewException(view, R.id.label_ribbon)
        val labelSharia = ViewFinder.findChildViewById(R.id.label_sharia, view) as TextView?
            ?: throw missingViewException(view, R.id.label_sharia)
        ViewFinder.findChildViewById(R.id.separator, view) ?: throw missingViewException(
            view,
            R.id.separator
        )
        ViewFinder.findChildViewById(R.id.text_funding, view) as TextView?
            ?: throw missingViewException(view, R.id.text_funding)
        ViewFinder.findChildViewById(R.id.text_late, view) as TextView?
            ?: throw missingViewException(view, R.id.text_late)
        ViewFinder.findChildViewById(R.id.text_period_of_time, view) as TextView?
            ?: throw missingViewException(view, R.id.text_period_of_time)
        val tvBorrower = ViewFinder.findChildViewById(R.id.tv_borrower, view) as TextView?
            ?: throw missingViewException(view, R.id.tv_borrower)
        val tvFunding = ViewFinder.findChildViewById(R.id.tv_funding, view) as TextView?
            ?: throw missingViewException(view, R.id.tv_funding)
        val tvLate = ViewFinder.findChildViewById(R.id.tv_late, view) as TextView?
            ?: throw missingViewException(view, R.id.tv_late)
        val tvLoanId = ViewFinder.findChildViewById(R.id.tv_loan_id, view) as TextView?
            ?: throw missingViewException(view, R.id.tv_loan_id)
        val tvLoanRisk = ViewFinder.findChildViewById(R.id.tv_loan_risk, view) as TextView?
            ?: throw missingViewException(view, R.id.tv_loan_risk)
        return UpdateInnerHolder2(
            view as FundingRecapItemLayout,
            labelRibbon,
            labelSharia,
            tvBorrower,
            tvFunding,
            tvLate,
            tvLoanId,
            tvLoanRisk
        )
    }

    private fun missingViewException(
        view: View,
        id: Int
    ): NullPointerException = NullPointerException(
        "Missing required view with ID: ${view.resources.getResourceName(id)}"
    )
}
