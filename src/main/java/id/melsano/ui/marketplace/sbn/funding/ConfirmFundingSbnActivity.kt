/*
 * Shows the confirmation screen for a funding order: the series model and funding response come
 * from the launching intent, and their name, amounts, expiry time and billing code fill the views.
 * Three collapsible payment-instruction lists (ATM, teller, other) are each backed by a
 * string-array resource and a lazily built adapter. The user can expand or collapse each list,
 * copy the billing code, or go to the main screen. ATM and teller expansion, copying and
 * navigation each log an analytics event whose properties come from buildRequestPairs.
 */
package id.melsano.ui.marketplace.sbn.funding

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import id.melsano.R
import id.melsano.common.LogAtmPaymentEvent
import id.melsano.common.LogCopyBillingEvent
import id.melsano.common.LogTellerPaymentEvent
import id.melsano.common.LogToPortfolioEvent
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.textToString
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.convertDate as convertDateFormat
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.utils.copyToClipboard
import id.melsano.core.utils.navigateToMain
import id.melsano.core.utils.showToast
import id.melsano.model.response.FundingSbnResponse
import id.melsano.model.response.SbnModel


/**
 * The launching intent must carry a SbnModel under "order_sbn" and a FundingSbnResponse under
 * "order_sbn_response"; a missing extra makes the non-null cast throw on first access.
 */
class ConfirmFundingSbnActivity : BaseActivity(R.layout.activity_confirm_funding_sbn) {
    /**
     * Only wires input and loads step text; view contents are filled separately in populateViews.
     */
    override fun setupListenersAndSteps(savedInstanceState: Bundle?) {
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_expand_atm).setOnClickListener { setAtmPaymentExpanded(true) }
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_expand_teller).setOnClickListener { setTellerPaymentExpanded(true) }
        findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.layout_expand_other).setOnClickListener { setOtherPaymentExpanded(true) }
        findViewById<android.widget.ImageView>(R.id.imv_hide_atm).setOnClickListener { setAtmPaymentExpanded(false) }
        findViewById<android.widget.ImageView>(R.id.imv_hide_teller).setOnClickListener { setTellerPaymentExpanded(false) }
        findViewById<android.widget.ImageView>(R.id.imv_hide_other).setOnClickListener { setOtherPaymentExpanded(false) }
        // First access here builds the lazy adapter, and populateViews attaches that same
        // instance, so the two methods share one adapter per list whichever runs first.
        atmAdapter.setData(resources.getStringArray(R.array.step_atm_list).toList())
        tellerAdapter.setData(resources.getStringArray(R.array.step_teller_list).toList())
        otherAdapter.setData(resources.getStringArray(R.array.step_other_list).toList())
        // Both the copy label and the code text itself trigger the same copy.
        findViewById<TextView>(R.id.tv_copy_billing).setOnClickListener { copyBillingToClipboard() }
        findViewById<TextView>(R.id.tv_billing).setOnClickListener { copyBillingToClipboard() }
        findViewById<android.widget.Button>(R.id.btn_to_portofolio).setOnClickListener {
            // The spread operator passes the pair array as varargs, and the event is logged before
            // navigation leaves the screen.
            LogToPortfolioEvent(*buildRequestPairs())
            goToPortofolio()
        }

    }

    // Common event properties plus the details of the ordered series
    fun buildRequestPairs(): Array<Pair<String, Any?>> =
        eventTracker().eventProperties() + arrayOf<Pair<String, Any?>>(
            "series id sbn" to sbnModel.seriesId,
            "series name sbn" to sbnModel.seriesName,
            "order amount sbn" to fundingSbnResponse.amount
        )

    /**
     * Reading sbnModel and fundingSbnResponse here is what first casts the intent extras.
     */
    override fun populateViews(savedInstanceState: Bundle?) {
        setupToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.sbn_funding_toolbartitle), R.drawable.ic_back_white)
        findViewById<TextView>(R.id.tv_sbn_id).text = sbnModel.seriesName
        // The order amount comes from the funding response, while the quota below comes from the
        // series model.
        findViewById<TextView>(R.id.tv_transfer_amount).text = fundingSbnResponse.amount.formatCurrency(this)
        findViewById<TextView>(R.id.tv_order_quota).text = sbnModel.orderQuota.formatCurrency(this)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_atm).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_atm).adapter = atmAdapter
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_teller).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_teller).adapter = tellerAdapter
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_other).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_other).adapter = otherAdapter
        // Only the clock time is shown; a value ending in "T14:30:00Z" becomes "14:30", with the
        // quoted 'Z' matched as literal text.
        findViewById<TextView>(R.id.tv_remaining_time).text = fundingSbnResponse.expiredAt.convertDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", "HH:mm")
        findViewById<TextView>(R.id.tv_billing).text = fundingSbnResponse.billingCode

    }

    /**
     * Only expanding logs an event, so collapsing stays silent; the expand arrow is hidden exactly
     * while the step list is visible.
     */
    private fun setAtmPaymentExpanded(expanded: Boolean) {
        if (expanded) LogAtmPaymentEvent(*buildRequestPairs())
        findViewById<android.widget.LinearLayout>(R.id.container_payment_atm).visibility = if (expanded) View.VISIBLE else View.GONE
        findViewById<android.widget.ImageView>(R.id.imv_expand_atm).visibility = if (!expanded) View.VISIBLE else View.GONE


    }
    private fun setTellerPaymentExpanded(expanded: Boolean) {
        if (expanded) LogTellerPaymentEvent(*buildRequestPairs())
        findViewById<android.widget.LinearLayout>(R.id.container_payment_teller).visibility = if (expanded) View.VISIBLE else View.GONE
        findViewById<android.widget.ImageView>(R.id.imv_expand_teller).visibility = if (!expanded) View.VISIBLE else View.GONE
    }

    /**
     * Unlike the ATM and teller sections, toggling this one logs no event.
     */
    private fun setOtherPaymentExpanded(expanded: Boolean) {
        findViewById<android.widget.LinearLayout>(R.id.container_payment_other).visibility = if (expanded) View.VISIBLE else View.GONE
        findViewById<android.widget.ImageView>(R.id.imv_expand_other).visibility = if (!expanded) View.VISIBLE else View.GONE
    }
    /**
     * Copies whatever tv_billing currently shows, which populateViews sets from the response's
     * billing code; the toast repeats the code followed by the copied label.
     */
    private fun copyBillingToClipboard() {
        LogCopyBillingEvent(*buildRequestPairs())
        copyToClipboard(findViewById<TextView>(R.id.tv_billing).textToString(), getString(R.string.global_copied))
        showToast("${findViewById<TextView>(R.id.tv_billing).textToString()} ${getString(R.string.global_copied)}")

    }

    /**
     * Leaves this screen through the shared main-screen navigation helper rather than a dedicated
     * portfolio route.
     */
    private fun goToPortofolio() = navigateToMain()

    /**
     * Both extras are cast lazily, so a bad intent fails at first use rather than at creation.
     */
    private val sbnModel: SbnModel by lazy { intent?.extras?.get("order_sbn") as SbnModel }
    private val fundingSbnResponse: FundingSbnResponse by lazy { intent?.extras?.get("order_sbn_response") as FundingSbnResponse }
    /**
     * The three adapters share the item layout and diff callback and differ only in the binder
     * each gets, each built with this activity.
     */
    private val atmAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, onBind = AtmPaymentBinder(this))
    }
    private val tellerAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, onBind = TellerPaymentBinder(this))
    }
    private val otherAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, onBind = OtherPaymentBinder(this))
    }
}
