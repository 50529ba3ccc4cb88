/*
 * Shows the signed-in user's loan portfolio summary, or a prompt to log in or finish verification
 * when that data can't be shown. onAttach stores the host as loading listener, createViewBinding
 * inflates and checks the layout, and onViewCreated picks a branch from the stored login flag and
 * user status. Only the verified, logged-in branch wires pull-to-refresh, the report download
 * button, the LiveData observers and the summary clicks, and then starts loading the summary.
 */
package o

import id.melsano.core.base.BaseViewModel

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import android.content.Context
import android.content.Intent
import id.melsano.ui.portofolio.loan.historywithdrawal.HistoryWithdrawActivity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import id.melsano.R
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.gone
import id.melsano.core.utils.longToast
import id.melsano.core.utils.textToString
import id.melsano.core.utils.visible
import id.melsano.core.utils.preference.UserStatusState
import id.melsano.ui.auth.login.LoginActivity
import id.melsano.ui.completingdata.WaitingVerificationActivity
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentSummaryObserver
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentDownloadSuccessObserver
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentDownloadFailureObserver
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentProfitClickListener
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentLateRepaymentClickListener
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentOngoingFundingClickListener
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentFundedLoanClickListener
import id.melsano.ui.portofolio.loan.PortofolioLoanFragmentPortfolioDetailClickListener
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

// Looks up a direct child of the inflated layout, failing the same way generated view bindings do.
@Suppress("UNCHECKED_CAST")
private fun <T : View> View.required(id: Int): T =
    ViewBindings.findChildViewById(this, id) as T?
        ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/**
 * Declared as the FilterDialog listener so the dialog opened from the download button can hand its
 * chosen filter back through downloadReport.
 */
class PortofolioLoanFragment : BaseFragment<LoanFragmentBinding>(), FilterDialog.FilterDialogListener {

    // Resolved lazily through Koin's viewModel delegate, so it is created the first time a method
    // here reads it.
    val viewModel: PortofolioLoanViewModel by viewModel()

    // showMessage is static for Java callers through JvmStatic and needs the fragment attached,
    // since requireContext throws otherwise.
    companion object Helpers {
        @JvmStatic
        fun showMessage(fragment: PortofolioLoanFragment, message: String?, drawable: Drawable?) {
            val context = fragment.requireContext()
            val title: String = fragment.getString(R.string.marketplace_downloadmutasi_title)
            val okText: String = fragment.getString(R.string.marketplace_downloadmutasi_ok)
            // The title and OK label always come from the download-report strings, while the
            // message and drawable are passed through and may be null.
            val dialog = DownloadDialog(context, title, message, okText, drawable, 2131100575)
            dialog.show()
        }
    }

    // Assigned in onAttach, before any view exists, so observeLoading can use it; reading it
    // before attach throws UninitializedPropertyAccessException.
    lateinit var loadingListener: LoadingListener

    override fun observeLoading(viewModel: BaseViewModel) {
        // Tied to the view lifecycle so updates stop when the view is destroyed; each loading
        // value is forwarded unchanged to the host.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            loadingListener.showLoading(isLoading)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement LoadingListener; any other context makes this cast throw
        // ClassCastException when the fragment attaches.
        loadingListener = context as LoadingListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = viewBinding
        // Child 0 is shown when logged in and child 1 otherwise; the same flag is read again below
        // to choose the branch.
        binding.viewFlipper.displayedChild =
            if (preferenceManager.isLogin) 0 else 1
        val shouldShowData = preferenceManager.isLogin
        val swipeRefresh = binding.swipeRefresh
        val unverifiedAccountLayout = binding.layoutUnverified

        // Logged-out path: the prompt opens login, refresh is disabled and the banner text is set,
        // and returning here means no summary is loaded and no observer or click handler below is
        // registered.
        if (!shouldShowData) {
            unverifiedAccountLayout.visible()
            unverifiedAccountLayout.setOnClick {
                Analytics.trackEvent("page source" to "portofolioloan")
                val context = requireActivity()
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
            swipeRefresh.isEnabled = false
            binding.tvBannerTitle.text = getString(2132020191)
            binding.tvBannerDesc.text = getString(2132020190)
            return
        } else {
            // Logged in but unverified: the prompt leads to the verification waiting screen
            // instead, and this branch also returns early, leaving the banner text untouched.
            if (preferenceManager.getUserStatusState() == UserStatusState.UNVERIFIED) {
                unverifiedAccountLayout.visible()
                unverifiedAccountLayout.setOnClick {
                    val context = requireActivity()
                    context.startActivity(Intent(context, WaitingVerificationActivity::class.java))
                }
                swipeRefresh.isEnabled = false
                return
            }
        }

        // Each pull reloads the summary; observeError clears the spinner when loading fails.
        swipeRefresh.setOnRefreshListener {
            viewModel.loadSummary()
        }

        // Only the fully verified path reaches here, so the prompt is hidden and the report
        // download button is shown.
        unverifiedAccountLayout.gone()
        binding.downloadMutasi.visible()
        binding.downloadMutasi.setOnClick {
            val fm = activity?.supportFragmentManager
            // The fragment is passed as listener, so the filter chosen in the dialog comes back
            // through downloadReport.
            FilterDialog(requireContext(), fm, this).show()
        }

        // Loading starts before the observers are attached; LiveData still hands its latest value
        // to each observer once the view lifecycle is started, so an early result isn't lost.
        viewModel.loadSummary()
        with(viewModel) {
            // Hands the view model to the base class's observation setup, then registers one
            // handler object per LiveData, each given this fragment so it can update the views.
            observeViewModel(this)
            val onSummary = PortofolioLoanFragmentSummaryObserver(this@PortofolioLoanFragment)
            summaryLiveData.observe(viewLifecycleOwner) { onSummary(it) }
            val onDownloaded = PortofolioLoanFragmentDownloadSuccessObserver(this@PortofolioLoanFragment)
            downloadSuccessLiveData.observe(viewLifecycleOwner) { onDownloaded(it) }
            val onDownloadFailed = PortofolioLoanFragmentDownloadFailureObserver(this@PortofolioLoanFragment)
            downloadFailureLiveData.observe(viewLifecycleOwner) { onDownloadFailed(it) }
        }

        // Each summary card gets its own listener object holding this fragment; only the profit
        // card's listener also receives the binding.
        binding.cardProfit.setOnClick(PortofolioLoanFragmentProfitClickListener(this@PortofolioLoanFragment, binding))
        binding.textSummaryLateRepayment.setOnClick(PortofolioLoanFragmentLateRepaymentClickListener(this@PortofolioLoanFragment))
        binding.textSummaryOngoingFunding.setOnClick(PortofolioLoanFragmentOngoingFundingClickListener(this@PortofolioLoanFragment))
        binding.textSummaryActiveFunding.setOnClick(PortofolioLoanFragmentFundedLoanClickListener(this@PortofolioLoanFragment))
        binding.textSummaryFundingComplete.setOnClick(PortofolioLoanFragmentPortfolioDetailClickListener(this@PortofolioLoanFragment))
        // The withdrawals' total opens their history with that total (whose button leads to a new withdrawal).
        binding.tvWithdrawal.setOnClick { startActivity(Intent(requireContext(), HistoryWithdrawActivity::class.java)
            .putExtra("total_withdrawal", binding.tvWithdrawal.textToString())) }
    }

    // Any error, whatever its content, stops the refresh spinner and shows the same generic toast;
    // in this class it is the only place that clears isRefreshing.
    override fun observeError(viewModel: BaseViewModel) {
        viewModel.error.observe(viewLifecycleOwner) {
            viewBinding.swipeRefresh.isRefreshing = false
            requireActivity().longToast(getString(R.string.portfolio_toasterror))
        }
    }

    // Called through FilterDialogListener with the chosen filter type and value, and builds the
    // report request the view model downloads.
    override fun downloadReport(filterType: String, filterValue: String) {
        // Only the "month" filter is reformatted, from the slash pattern "mm/yyyy" to the dash
        // pattern "mm-yyyy"; every other type's value goes into the request unchanged.
        val selectedValue = if (filterType == "month")
            filterValue.convertDate("mm/yyyy", "mm-yyyy")
        else filterValue
        viewModel.downloadReport(PortfolioReportRequest(filterType, selectedValue))
    }

    // Inflates the portfolio layout and looks up each expected child with required, which throws
    // NullPointerException naming the first missing ID; lookups whose result is dropped serve only
    // as these existence checks, and the rest are handed to the binding.
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoanFragmentBinding {
        // attachToRoot is false because the fragment attaches the returned view itself; the
        // container only supplies layout parameters.
        val view = inflater.inflate(2131558742, container, false)
        view.required<View>(R.id.border2)
        view.required<View>(R.id.border3)
        view.required<View>(R.id.border4)
        view.required<View>(R.id.border5)
        val cardProfit = view.required<ConstraintLayout>(R.id.card_profit)
        val downloadMutasi = view.required<LinearLayout>(R.id.download_mutasi)
        view.required<ImageView>(R.id.imv_summary_active_funding)
        view.required<ImageView>(R.id.imv_summary_funding_complete)
        view.required<ImageView>(R.id.imv_summary_late_repayment)
        view.required<ImageView>(R.id.imv_summary_ongoing_funding)
        view.required<ImageView>(R.id.imv_total_return)
        val layoutUnverified = view.required<LinearLayout>(R.id.layout_unverified)
        view.required<ImageView>(R.id.refresh_active_funding)
        view.required<ImageView>(R.id.refresh_late_funding)
        view.required<ImageView>(R.id.refresh_ongoing_funding)
        view.required<ImageView>(R.id.refresh_pokok)
        view.required<ImageView>(R.id.refresh_summary_active_funding)
        view.required<ImageView>(R.id.refresh_summary_funding_complete)
        view.required<ImageView>(R.id.refresh_summary_late_repayment)
        view.required<ImageView>(R.id.refresh_summary_ongoing_funding)
        view.required<ImageView>(R.id.refresh_total_account)
        view.required<ImageView>(R.id.refresh_total_cih)
        view.required<ImageView>(R.id.refresh_total_return)
        view.required<ImageView>(R.id.refresh_withdrawal)
        val swipeRefresh = view.required<SwipeRefreshLayout>(R.id.swipe_refresh)
        view.required<TextView>(R.id.text_active_funding)
        view.required<TextView>(R.id.text_cih)
        view.required<TextView>(R.id.text_late_funding)
        view.required<TextView>(R.id.text_ongoing_funding)
        val textSummaryActiveFunding = view.required<ConstraintLayout>(R.id.text_summary_active_funding)
        val textSummaryFundingComplete = view.required<ConstraintLayout>(R.id.text_summary_funding_complete)
        val textSummaryLateRepayment = view.required<ConstraintLayout>(R.id.text_summary_late_repayment)
        val textSummaryOngoingFunding = view.required<ConstraintLayout>(R.id.text_summary_ongoing_funding)
        view.required<TextView>(R.id.text_total_asset)
        view.required<TextView>(R.id.text_update_data)
        val tvActiveFunding = view.required<TextView>(R.id.tv_active_funding)
        val tvBannerDesc = view.required<TextView>(R.id.tv_banner_desc)
        val tvBannerTitle = view.required<TextView>(R.id.tv_banner_title)
        val tvLateFunding = view.required<TextView>(R.id.tv_late_funding)
        val tvOngoingFunding = view.required<TextView>(R.id.tv_ongoing_funding)
        val tvPokok = view.required<TextView>(R.id.tv_pokok)
        val tvSummaryActiveFunding = view.required<TextView>(R.id.tv_summary_active_funding)
        val tvSummaryFundingComplete = view.required<TextView>(R.id.tv_summary_funding_complete)
        val tvSummaryLateRepayment = view.required<TextView>(R.id.tv_summary_late_repayment)
        val tvSummaryOngoingFunding = view.required<TextView>(R.id.tv_summary_ongoing_funding)
        val tvTotalAccount = view.required<TextView>(R.id.tv_total_account)
        val tvTotalCih = view.required<TextView>(R.id.tv_total_cih)
        val tvTotalReturn = view.required<TextView>(R.id.tv_total_return)
        val tvWithdrawal = view.required<TextView>(R.id.tv_withdrawal)
        view.required<TextView>(R.id.txt_account_summary)
        view.required<TextView>(R.id.txt_funding_summary)
        view.required<TextView>(R.id.txt_summary_active_funding)
        view.required<TextView>(R.id.txt_summary_funding_complete)
        view.required<TextView>(R.id.txt_summary_late_repayment)
        view.required<TextView>(R.id.txt_summary_ongoing_funding)
        val viewFlipper = view.required<ViewFlipper>(R.id.view_flipper)
        // The root is cast to ConstraintLayout, so the layout's root must be one or this throws
        // ClassCastException; arguments are positional and must follow the binding's constructor
        // order.
        return LoanFragmentBinding(
            view as ConstraintLayout,
            cardProfit, downloadMutasi, layoutUnverified, swipeRefresh,
            textSummaryActiveFunding, textSummaryFundingComplete, textSummaryLateRepayment,
            textSummaryOngoingFunding, tvActiveFunding, tvBannerDesc, tvBannerTitle, tvLateFunding,
            tvOngoingFunding, tvPokok, tvSummaryActiveFunding, tvSummaryFundingComplete, tvSummaryLateRepayment,
            tvSummaryOngoingFunding, tvTotalAccount, tvTotalCih, tvTotalReturn, tvWithdrawal,
            viewFlipper
        )
    }
}
