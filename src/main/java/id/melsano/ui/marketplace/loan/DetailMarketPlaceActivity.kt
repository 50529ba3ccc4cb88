/*
 * Shows one marketplace loan taken from the launching intent and lets the user open its fact sheet
 * or start funding it. The toolbar setup reads the loan model, and the view setup asks the view
 * model for that loan's detail. Observers then react to the view model's state: the detail
 * supplies the fact sheet link, and three flags set by the funding button choose between a
 * pending-verification dialog and the funding form. Funding is launched for a result, and whatever
 * it returns is passed back to the caller before this screen closes.
 */
package id.melsano.ui.marketplace.loan

import id.melsano.ui.completingdata.CompletingDataActivity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.Analytics
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.utils.fromJson
import com.google.gson.Gson
import id.melsano.model.response.LoginResponse
import id.melsano.model.response.MarketplaceLoanModel
import id.melsano.ui.marketplace.loan.funding.FundingActivity
import id.melsano.ui.blocker.BlockerActivity
import id.melsano.ui.common.CustomDialog
import id.melsano.ui.info.InfoViewActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailMarketPlaceActivity : BaseActivity(R.layout.activity_detail_marketplace) {

    private val viewModel: DetailMarketplaceViewModel by viewModel()
    /**
     * Loan shown on this screen. It is assigned in initToolbar from the intent extra and stays
     * null until then.
     */
    var loanModel: MarketplaceLoanModel? = null
    /**
     * Link to the fact sheet, filled in once the loan detail arrives. While it is null, the fact
     * sheet button only logs analytics.
     */
    var factSheetUrl: String? = null

    override fun initView(savedInstanceState: Bundle?) {

        // The detail request only fires if loanModel was already assigned in initToolbar. If
        // initView ran first, nothing would be requested.
        loanModel?.let { model ->
            viewModel.getLoanDetail(
                type = model.loanType,
                loanId = model.detailId
            )
        }

        this.findViewById<Button>(R.id.btn_fact_sheet).setOnClickListener {

            Analytics.logFactSheetView()
            // Some fields fall back to 0 or an empty string, while the interpolated ones turn a
            // missing value into the text "null". For example, loanType "2" logs "sharia", and any
            // other value, null included, logs "conventional".
            Analytics.logLoanDetails(
                "page source" to this::class.java.name,
                "loan id" to (loanModel?.detailId ?: 0),
                "initial borrower" to (loanModel?.borrowerName ?: ""),
                "loan product" to (loanModel?.loanProductType ?: ""),
                "borrower name" to "${loanModel?.borrowerName}",
                "interest rate" to "${loanModel?.ratePA}",
                "posting date" to "null",
                "due date" to "${loanModel?.loanDueDate}",
                "loan period" to "${loanModel?.loanTenor?.count}",
                "loan value" to "${loanModel?.loanAmount}",
                "funding type" to "${loanModel?.paymentType}",
                "minimum funding" to "null",
                "maximum funding" to "${loanModel?.availableFundingAmount}",
                "loan type" to if (loanModel?.loanType == "2") "sharia" else "conventional",
                "remaining funding" to "${loanModel?.availableFundingAmount}",
                "borrower industry" to "${loanModel?.borrowerIndustry}",
                "borrower description" to "${loanModel?.borrowerName}"
            )

            // Opens the fact sheet in the in-app web view, using the factsheet title as the page
            // name. With no URL yet, the click has no visible effect.
            factSheetUrl?.let { url ->
                val bundle = bundleOf(
                    "web_url" to url,
                    "web_page" to getString(R.string.factsheet_title)
                )
                val intent = Intent(this, InfoViewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }

        }

        findViewById<RecyclerView>(R.id.rv_akad).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = akadAdapter
        }

        findViewById<RecyclerView>(R.id.rv_collateral).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = collateralAdapter
        }

        findViewById<Button>(R.id.btn_funding).setOnClickListener {

            // Three gates are checked in order. A logged-out user goes to the blocker screen, an
            // unverified lender sees the complete-data dialog, and only then are the agreement
            // statuses checked.
            if (!preferenceManager.isLogin) {
                val bundle = bundleOf(
                    "type" to "not_login"
                )
                val intent = Intent(this, BlockerActivity::class.java)
                intent.putExtras(bundle)
                this.startActivity(intent)
            } else if (preferenceManager.lenderStatus == "Unverified") {
                popUpNotVerified.show()
            } else {
                // loanType must be numeric text such as "2", since it is turned into an Int before
                // the comparison below.
                loanModel?.let { loanModel ->
                    loanModel.loanType?.let { status ->
                        val reportStatus = status.toInt()
                        // The agreement statuses come with the lender's status that home stores as the user data.
                        val user = Gson().fromJson<LoginResponse>(preferenceManager.userData.ifEmpty { "{}" })
                        // With no stored user data the parse works on "{}", so both statuses are
                        // missing and become "", which never matches "pending".
                        val shariaState = user.pmpStatusSyariah ?: ""
                        val conventionalState = user.pmpStatusKonven ?: ""
                        // All three flags are reset before the decision, so each click ends with
                        // exactly one of them carrying the outcome. Example: a type 2 loan with
                        // sharia status "pending" leaves syariahVerified false and fundingAllowed
                        // false, and shows the sharia dialog. The same loan with only the
                        // conventional status "pending" still goes to funding.
                        viewModel.fundingAllowed.value = false
                        viewModel.syariahVerified.value = true
                        viewModel.konvenVerified.value = true
                        // Loan type 2 is checked against the sharia status, any other against the conventional one
                        if (reportStatus == 2 && shariaState == "pending") {
                            viewModel.syariahVerified.value = false
                        } else if (reportStatus != 2 && conventionalState == "pending") {
                            viewModel.konvenVerified.value = false
                        } else {
                            viewModel.fundingAllowed.value = true
                        }
                    }
                }
            }

        }

        observeState()

        Analytics.logLoanDetailView()

    }

    override fun initToolbar(savedInstanceState: Bundle?) {

        setupToolbar(
            toolbar = findViewById<View>(R.id.app_bar) as Toolbar,
            toolbarLayout = findViewById<View>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            title = "",
            drawResource = R.drawable.ic_back_white
        )
        // The loan comes from the launching intent's extras under this exact key and is cast
        // directly to the model.
        loanModel = intent.extras?.get("detailMarketPLace") as MarketplaceLoanModel

    }

    private fun observeState() {
        observeViewModel(viewModel)
        observe(viewModel.konvenVerified) { isVerified ->
            if (isVerified == false) popUpKonvenNotVerified.show()
        }
        observe(viewModel.syariahVerified) { isVerified ->
            if (isVerified == false) popUpSyariahNotVerified.show()
        }
        // An allowed funding opens the funding form; its result closes this screen.
        observe(viewModel.fundingAllowed) { allowed ->
            if (allowed) startActivityForResult(Intent(this, FundingActivity::class.java).putExtras(bundleOf("to_funding_activity" to loanModel)), ACTIVITY_REQUEST_CODE)
        }
        // Only the fact sheet link is taken from the detail, and it is what lets the fact sheet
        // button navigate.
        observe(viewModel.loanDetail) { detail ->
            factSheetUrl = detail.factSheetUrl
        }
    }

    /**
     * Lazy, so the dialog is built on its first show, when the activity can already resolve
     * strings. Its confirm button opens the data completion screen, and its cancel button does
     * nothing.
     */
    private val popUpNotVerified by lazy {
        CustomDialog(
            this@DetailMarketPlaceActivity,
            getString(R.string.popup_completingdata),
            getString(R.string.empty_string),
            R.drawable.ic_wait_verif,
            getString(R.string.button_toprofile), {
                startActivity(Intent(this@DetailMarketPlaceActivity, CompletingDataActivity::class.java))
            },
            getString(R.string.button_cancel),
            {},
            false
        )
    }
    /**
     * Shown when a type 2 loan meets a pending sharia status. The dialog cannot be cancelled, and
     * its only button leaves the screen through finish.
     */
    private val popUpSyariahNotVerified by lazy {
        CustomDialog(
            this@DetailMarketPlaceActivity,
            getString(R.string.marketplace_popup_pendingpmp_syariahtitle),
            getString(R.string.marketplace_popup_pendingpmp_syariahdesc),
            R.drawable.ic_art_alur_bayar,
            getString(R.string.button_backmarketplace),
            { finish() },
            isCancelable = false
        )
    }
    /**
     * Shown when a loan of any other type meets a pending conventional status, with the same
     * single finishing button and no way to cancel.
     */
    private val popUpKonvenNotVerified by lazy {
        CustomDialog(
            this@DetailMarketPlaceActivity,
            getString(R.string.marketplace_popup_pendingpmp_konventitle),
            getString(R.string.marketplace_popup_pendingpmp_konvendesc),
            R.drawable.ic_art_alur_bayar,
            getString(R.string.button_backmarketplace),
            { finish() },
            isCancelable = false
        )
    }

    /**
     * Both lists use the same text item layout with string items compared by the diff callback,
     * and they differ only in their binder.
     */
    private val akadAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_text, onBind = AkadItemBinder())
    }

    private val collateralAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback<String>(),
            R.layout.item_text,
            onBind = CollateralItemBinder()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for this request code closes the screen and goes on to the list, whose OK
        // (a funding made) reloads it.
        if (requestCode == ACTIVITY_REQUEST_CODE) { setResult(resultCode); finish() }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the result coming back from the funding form.
         */
        const val ACTIVITY_REQUEST_CODE = 367
    }

}
