/*
 * Defines the marketplace loan list screen: a lazily built paged adapter turns each loan model
 * into a row, and a tap on a row opens that loan's detail screen. onViewCreated gives the
 * RecyclerView a loading adapter and a linear layout. It then registers observers for the view
 * model's total and count data and logs an "open marketplace" analytics event. Two analytics
 * events are sent, one on opening the screen and one on each row tap. A lazily built dialog leads
 * the user to the data-completion screen.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import id.melsano.R
import id.melsano.core.utils.DiffItemCallback
import id.melsano.core.utils.GeneralPagedListBindingAdapter
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.ellipsize
import id.melsano.core.utils.gone
import id.melsano.core.utils.getColorCompat
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.orEmptyData
import id.melsano.core.utils.visible
import id.melsano.model.response.MarketplaceLoanModel
import java.util.Locale
import kotlin.math.abs
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class LoanListFragment : BaseFragment() {

    /**
     * Koin resolves the view model on first access, which happens in onViewCreated.
     */
    private val viewModel: LoanListViewModel by viewModel()

    /**
     * Built on first access, so requireActivity and getString run only once the fragment is
     * attached; the cancel lambda refers to this same property, which is already initialized by
     * the time a click can run it.
     */
    private val completingDialog: MessageDialog by lazy {
        MessageDialog(
            requireActivity(),
            getString(R.string.popup_completingdata),
            getString(R.string.empty_string),
            R.drawable.ic_alert_dialog,
            getString(R.string.button_toprofile),
            {
                // Opens the completion screen but leaves the dialog showing.
                startActivity(Intent(requireContext(), CompleteDataActivity::class.java))
            },
            getString(R.string.button_cancel),
            { completingDialog.dismiss() },
            true
        )
    }

    /**
     * The adapter takes a diff callback, a row inflater, a click handler given the model and
     * position, and a binder that fills a LoanItemBinding from a loan.
     */
    private val loanAdapter: GeneralPagedListBindingAdapter<MarketplaceLoanModel, LoanItemBinding> by lazy {
        GeneralPagedListBindingAdapter(
            DiffItemCallback(),
            {
                LoanItemBinding.inflate(LayoutInflater.from(it.context), it)
            },
            { model, position, _ ->
                mergeAttributes(
                    arrayOf(
                        "page source" to "marketplace",
                        "loan number" to "",
                        "initial borrower" to model.borrowerName.orEmpty(),
                        "loan product" to model.loanProductType.orEmpty()
                    ),
                    model.loanDetailAttribute
                ).also {
                    // The fixed pairs are merged with the loan's own attributes, and the merged
                    // array is spread into the event as varargs; "loan number" is always sent
                    // empty.
                    AnalyticsHolder.get().moEngageTracking.write("click view detail loan", *it)
                }

                bundleOf(
                    "detail_id" to model.detailId,
                    "total_invest_amount" to model.loanAmountInvested
                ).also {
                    // With CLEAR_TOP and SINGLE_TOP, an existing LoanDetailActivity in the task is
                    // brought forward and the activities above it are cleared, instead of a second
                    // copy being stacked.
                    startActivity(
                        Intent(requireContext(), LoanDetailActivity::class.java)
                            .putExtras(it)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
            },
            { loan, binding ->
                binding.run {
                    // Null amounts count as 0 so the text and progress below always get a number.
                    val amount = loan.loanAmount?.toLong() ?: 0L
                    val invested = loan.loanAmountInvested?.toLong() ?: 0L

                    ribbon.text = loan.ribbon.text.orEmptyData()
                    borrowerName.text = loan.borrowerName.orEmptyData()
                    borrowerIndustry.text = loan.borrowerIndustry?.ellipsize(15) ?: "-"
                    paymentMethod.text =
                        context?.let {
                            paymentMethodName(
                                loan.paymentType?.toInt() ?: 0,
                                it
                            )
                        }.orEmpty()

                    loanAmount.text = amount.formatCurrency(root.context)
                    // Progress is the invested share as a whole percent, for example 25,000,000 of
                    // 100,000,000 gives 25.
                    progressBar.progress =
                        ((invested.toDouble() / amount.toDouble()) * 100).toInt()

                    // Large remaining amounts are shown in billions or millions
                    fundedAmount.text = (loan.availableFundingAmount?.toLong() ?: 0L).toDouble().let {
                        // The checks are strict, so 2,500,000,000 shows "2" billions and 3,700,000
                        // shows "3" millions, both truncated. Exactly 1,000,000,000 falls to the
                        // million branch and shows "1000". Amounts up to 1,000,000 are shown in
                        // full as currency.
                        when {
                            it == 0.0 -> getString(R.string.marketplace_funded)
                            it > 1E9 -> getString(
                                R.string.funded_amount_billion,
                                (it / 1E9).toInt().toString()
                            )
                            it > 1E6 -> getString(
                                R.string.funded_amount,
                                (it / 1E6).toInt().toString()
                            )
                            else -> it.toInt().formatCurrency(requireContext())
                        }
                    }

                    // The English locale keeps month abbreviations in English whatever the device
                    // language is.
                    dueDate.text = loan.loanDueDate.convertDate("dd MMM yyyy", locale = Locale("en"))
                    // abs shows a negative count without its sign, so -3 and 3 both display as 3.
                    remainingDays.text = getString(
                        R.string.remaining_days,
                        abs(loan.remainingListingDay?.toInt() ?: 0).toString()
                    )

                    // Only type "D" uses the day string; any other type, including a null one, is
                    // shown in months.
                    tenor.text = if (loan.loanTenor?.type.orEmpty() == "D") {
                        getString(R.string.day, (loan.loanTenor?.count?.toInt() ?: 0).toString())
                    } else {
                        getString(R.string.month, (loan.loanTenor?.count?.toInt() ?: 0).toString())
                    }

                    // The rate goes through Double to String, so a rate of 12 is passed as "12.0".
                    loanRating.text =
                        context?.ratePerAnnum(
                            (loan.ratePA?.toDouble() ?: 0.0).toString()
                        )
                            .orEmpty()
                    ivLoanGrade.loadGrade(loan.loanGrade, requireActivity())

                    // Micro-productive loans get the blue badge and icon; every other loan gets
                    // the green secure ones.
                    if (loan.isMicroProductiveLoan) {
                        ribbon.background =
                            getDrawableCompat(requireActivity(), R.drawable.badge_micro_blue)
                        productTypeIcon.setImageDrawable(
                            getDrawableCompat(
                                requireActivity(),
                                R.drawable.ic_micro_productive
                            )
                        )
                    } else {
                        ribbon.background =
                            getDrawableCompat(requireActivity(), R.drawable.badge_secure_green)
                        productTypeIcon.setImageDrawable(
                            getDrawableCompat(
                                requireActivity(),
                                R.drawable.ic_badge_secure_loan
                            )
                        )
                    }
                    // Rows are recycled, so each branch must set visibility itself. Zero available
                    // funding shows the new-loan text. Otherwise, invested equal to the loan
                    // amount shows the open-liquidated text; this also matches when both values
                    // are null. In every other case the view is hidden.
                    tvLoanDesc.run {
                        when {
                            (loan.availableFundingAmount?.toLong() ?: 0L).toDouble() == 0.0 -> bindLoanDesc(this, true)
                            loan.loanAmountInvested == loan.loanAmount -> bindLoanDesc(
                                this,
                                false
                            )
                            else -> gone()
                        }
                    }
                }
            }
        )
    }

    /**
     * The view is made visible first because a recycled row may have been hidden by an earlier
     * bind. Then the text, color and left-side icon are set together.
     */
    fun bindLoanDesc(view: TextView, isNewLoan: Boolean) {
        view.visible()
        if (isNewLoan) {
            view.text = getString(R.string.loan_desc_new_loan)
            view.setTextColor(getColorCompat(requireActivity(), R.color.warn))
            // Passing null for top, right and bottom clears any drawables that were there before,
            // leaving only the left icon.
            view.setCompoundDrawablesWithIntrinsicBounds(
                getDrawableCompat(requireActivity(), R.drawable.ic_loan_desc_new_loan),
                null,
                null,
                null
            )
        } else {
            view.text = getString(R.string.loan_desc_open_liquidated_loan)
            view.setTextColor(getColorCompat(requireActivity(), R.color.ok))
            view.setCompoundDrawablesWithIntrinsicBounds(
                getDrawableCompat(requireActivity(), R.drawable.ic_badge_open_liquidated_loan),
                null,
                null,
                null
            )
        }
    }

    companion object {
        const val ZERO: Int = 0
    }

    /**
     * attachToParent is false, so the container only supplies layout params and the fragment
     * framework adds the view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LoanListFragmentBinding = LoanListFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding!! as LoanListFragmentBinding).rvLoan.run {
            // The list shows the loading adapter, built from the loading-item layout and
            // diffCallback.
            adapter = loadingAdapter(
                R.layout.layout_loading_item,
                diffCallback,
                3
            )
            layoutManager = LinearLayoutManager(requireActivity())
        }

        // observeViewModel gets the view model before the two observers are attached; each
        // observer is given this fragment, which also serves as the lifecycle owner.
        viewModel.run {
            observeViewModel(this)
            totalLoans.observeNonNull(this@LoanListFragment, TotalObserver(this@LoanListFragment))
            loanCount.observeNonNull(this@LoanListFragment, CountObserver(this@LoanListFragment))
        }

        // Reading loanAdapter.itemCount here forces the lazy adapter to be built, and the count
        // logged is whatever that adapter holds at this moment.
        AnalyticsHolder.get().moEngageTracking.write(
            "open marketplace",
            "total listing loan" to loanAdapter.itemCount,
            "page source" to "marketplace"
        )
    }
}
