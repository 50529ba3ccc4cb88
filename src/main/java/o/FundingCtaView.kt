package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import id.melsano.R
import id.melsano.core.utils.setVisibility
import id.melsano.ui.common.FundingCtaFirstClick
import id.melsano.ui.common.FundingCtaSecondClick

@StabilityInferred(parameters = 0)
class FundingCtaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    /**
     * Assigned in init, so it is always set before setData can read it.
     */
    private val binding: ValueHolder

    private fun inflateBinding(): ValueHolder {
        // Inflated with attachToRoot false and then added explicitly, making the layout root this
        // FrameLayout's child.
        val view = LayoutInflater.from(context).inflate(2131558877, this, false)
        addView(view)
        // Each lookup throws NullPointerException with the resource name if the layout lacks that
        // ID. Because this runs from init, constructing the view fails.
        val btnFundingCtaButton = ViewFinder.findChildViewById(R.id.btn_funding_cta_button, view) as Button? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.btn_funding_cta_button)))
        val containerFundingCtaButton = ViewFinder.findChildViewById(R.id.container_funding_cta_button, view) as CtaContainerLayout? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.container_funding_cta_button)))
        val ivLoanGradeCtaButton = ViewFinder.findChildViewById(R.id.iv_loan_grade_cta_button, view) as ImageView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.iv_loan_grade_cta_button)))
        val tvLoanNumberCtaButton = ViewFinder.findChildViewById(R.id.tv_loan_number_cta_button, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_loan_number_cta_button)))
        val tvTenorCtaButton = ViewFinder.findChildViewById(R.id.tv_tenor_cta_button, view) as TextView? ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_tenor_cta_button)))
        return ValueHolder(view as BindingRootLayout, btnFundingCtaButton, containerFundingCtaButton, ivLoanGradeCtaButton, tvLoanNumberCtaButton, tvTenorCtaButton)
    }

    init {
        this.binding = this.inflateBinding()
    }

    companion object {
        const val stable: Int = 0

        /**
         * Sets every field and replaces both click listeners on each call, so repeated calls do
         * not stack listeners.
         */
        @JvmStatic
        fun setData(
            view: FundingCtaView,
            host: FundingCtaHost?,
            state: FundingCtaState,
            dialog: MessageDialog,
            viewModel: (() -> Any?)?
        ) {
            with(view.binding) {
                gradeIcon.loadGradeIcon(state.loanDetail.grade, view.context)
                loanNumberText.text = CurrencyFormatter.format(view.context, state.loanDetail.amount)
                // The tenor is substituted into a format string resource.
                tenorText.text = view.context.getString(2132019589, state.loanDetail.tenor)
                container.setVisibility(state.visibility)
                // The container and the button get separate handlers built from the same state,
                // dialog and viewModel.
                val firstClick = FundingCtaFirstClick(state, dialog, viewModel, null, host)
                container.setOnClickListener(DebouncedClickListener(firstClick))
                val secondClick = FundingCtaSecondClick(state, dialog, null, view, viewModel)
                button.setOnClickListener(DebouncedClickListener(secondClick))
            }
        }
    }

}
