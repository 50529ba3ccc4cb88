package o

import android.view.View
import android.widget.Button
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obnetix.sdk.main.feature.bankingwidget.presentation.bottomsheet.a
import id.melsano.R

@StabilityInferred(parameters = 0)
class LoanParameterDialog(context: LoanActivity) : BottomSheetDialog(context) {
    init {
        // The content is built in the constructor, so the dialog is complete before show() is
        // called.
        initView()
    }

    private fun initView() {
        // With no parent, inflate does not apply the root's layout_* attributes; setContentView
        // adds the view afterwards.
        val view = layoutInflater.inflate(2131558629, null, false)
        // Every view of the layout is required; the first missing one is reported
        val btnUnderstand = ViewFinder.findChildViewById(R.id.btn_understand, view) as Button?
            ?: throw missingView(view, R.id.btn_understand)
        // Only the button is kept. The other views are checked for presence alone, so a layout
        // without them fails while the dialog is being built.
        ViewFinder.findChildViewById(R.id.iv_info, view)
            ?: throw missingView(view, R.id.iv_info)
        ViewFinder.findChildViewById(R.id.layout_loan_parameter, view)
            ?: throw missingView(view, R.id.layout_loan_parameter)
        ViewFinder.findChildViewById(R.id.tv_desc1, view)
            ?: throw missingView(view, R.id.tv_desc1)
        ViewFinder.findChildViewById(R.id.tv_desc2, view)
            ?: throw missingView(view, R.id.tv_desc2)
        ViewFinder.findChildViewById(R.id.tv_financial_statement, view)
            ?: throw missingView(view, R.id.tv_financial_statement)
        ViewFinder.findChildViewById(R.id.tv_loan_performance, view)
            ?: throw missingView(view, R.id.tv_loan_performance)
        ViewFinder.findChildViewById(R.id.tv_parameter_title, view)
            ?: throw missingView(view, R.id.tv_parameter_title)
        ViewFinder.findChildViewById(R.id.tv_payor_information, view)
            ?: throw missingView(view, R.id.tv_payor_information)
        ViewFinder.findChildViewById(R.id.tv_product_type, view)
            ?: throw missingView(view, R.id.tv_product_type)
        ViewFinder.findChildViewById(R.id.tv_title, view)
            ?: throw missingView(view, R.id.tv_title)

        // The layout root must be a RootLayout, or this cast throws ClassCastException.
        setContentView(view as RootLayout)
        btnUnderstand.setOnClickListener(a(this, 27))
    }

    // Error raised when a required view is absent from the inflated layout
    private fun missingView(root: View, id: Int) =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
