/*
 * Shows a confirmation screen for a mutual fund purchase, built from an order request passed in
 * the launching intent, with the amount, the cash in hand and the balance left after buying. On
 * start it asks the view model for the product detail and a balance check, and observers store the
 * detail or react to the results. Continue is enabled only while both agreement boxes are checked,
 * and it opens a pop-up that starts the agreement screen. Only an OK result from that screen posts
 * the order.
 */
package id.melsano.ui.marketplace.reksadana.order

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.hideKeyboard
import id.melsano.core.utils.setResultOK
import app.core.helper.Segment
import id.melsano.common.util.toLoanAmountText as toAmountText
import id.melsano.core.utils.formatCurrency as toBalanceText
import app.network.OrderReksadanaRequest
import id.melsano.model.response.DetailReksadanaResponse
import id.melsano.model.response.ReksadanaModel
import id.melsano.ui.common.CustomDialog
import com.jakewharton.rxbinding3.widget.checkedChanges
import id.melsano.R
import id.melsano.ui.info.InfoViewActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmOrderReksadanaActivity : BaseActivity(R.layout.activity_order_confirm_reksadana) {

    private val viewModel: ConfirmOrderReksadanaViewModel by viewModel()

    private var product: DetailReksadanaResponse? = null

    /**
     * The cast is non-nullable, so this extra is required: a missing or differently typed value
     * throws on first access, which happens in setupViews.
     */
    private val orderRequest: OrderReksadanaRequest by lazy {
        intent?.extras?.get("funding_request") as OrderReksadanaRequest
    }

    private val cashInHand: Long? by lazy {
        // Null when the extra is missing or holds null (the list's cash in hand not loaded yet).
        intent?.extras?.get("cash_in_hand") as? Long
    }

    /**
     * Only feeds the tracking parameters; when absent, each tracked product field becomes the text
     * "null".
     */
    private val reksadanaModel: ReksadanaModel? by lazy {
        intent?.extras?.get("reksadana_model") as? ReksadanaModel
    }

    /**
     * Lazy, so one dialog serves the screen: Sure starts the agreement screen under
     * RESULT_AGREEMENT, and the same instance is later dismissed or cancelled from the result and
     * cash handlers.
     */
    private val confirmPopUp: CustomDialog by lazy {
        CustomDialog(
            this,
            getString(R.string.portfolio_mutualfunds_pop_up_agreement_title_convert),
            "",
            R.drawable.ic_popup_confirm_reksadana,
            getString(R.string.button_sure),
            {
                startActivityForResult(Intent(this, ConfirmAgreementActivity::class.java), RESULT_AGREEMENT)
            },
            getString(R.string.cancel),
            {
                confirmPopUp.dismiss()
            }, true
        )
    }

    /**
     * Starts hidden; all three disclaimer views flip it through toggleDisclaimer.
     */
    private var disclaimerVisible = false

    override fun setupViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_purchase_amount).text = orderRequest.amount.toAmountText(this)
        findViewById<TextView>(R.id.tv_cash_in_hand).text = cashInHand?.toBalanceText(this)
        // Cash minus order amount, e.g. 500000 − 200000 gives 300000; with unknown cash the chain
        // yields null and the field stays empty.
        findViewById<TextView>(R.id.tv_remaining_cih).text = cashInHand?.minus(orderRequest.amount)?.toAmountText(this)
        findViewById<android.widget.Button>(R.id.btn_continue).setOnClickListener {
            // The tracking event is sent before the pop-up appears, on every tap.
            Segment.trackConfirmOrder(*buildTrackingParams())
            confirmPopUp.show()
        }
        findViewById<ImageView>(R.id.imv_show_disclaimer).setOnClickListener { toggleDisclaimer(this) }
        findViewById<TextView>(R.id.text_disclaimer).setOnClickListener { toggleDisclaimer(this) }
        findViewById<TextView>(R.id.text_desc_disclaimer).setOnClickListener { toggleDisclaimer(this) }

        viewModel.run {
            bindViewModel(this)
            observe(product2, ::onProductLoaded)
            observe(cash, ::onCashChecked)
            observe(dataFetch, ::onDataFetchError)
            // A placed order goes back to the list with OK, which loads the funds and the cash in hand again.
            observe(ordered) { setResultOK() }
        }
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.tv_header_title).text =
            getString(R.string.portfolio_mutualfunds_purchase_confirmation_convert)
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.app_bar).findViewById<ImageView>(R.id.imv_header_back).setOnClickListener { onBackPressed() }
        // Both requests answer through the observers registered in setupViews: the detail through
        // product2 and the balance check through cash.
        viewModel.fetchReksadanaDetail(orderRequest.productId)
        viewModel.checkBalance()
        // Continue is only enabled while both agreement boxes are checked
        Observable.combineLatest<Boolean, Boolean, Boolean>(
            findViewById<android.widget.CheckBox>(R.id.checkbox_confirm_agreement).checkedChanges().map { isChecked -> isChecked },
            findViewById<android.widget.CheckBox>(R.id.checkbox_term).checkedChanges().map { isChecked -> isChecked },
            BiFunction { isConfirmAgreement, isTnCAgreement -> isConfirmAgreement && isTnCAgreement }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe {
            findViewById<android.widget.Button>(R.id.btn_continue).isEnabled = it
        }.addTo(compositeDisposable)

        // Each label is inserted into the terms template and then found again by its first
        // case-insensitive occurrence. The span covers [index, index + length); for example, a
        // label at index 10 with length 10 covers characters 10 to 19.
        val pdfProspectus = getString(R.string.marketplace_mutualfunds_disclaimer_buttonprospektus)
        val pdfFactSheet = getString(R.string.marketplace_mutualfunds_disclaimer_buttonfactsheet)
        val contentText = getString(R.string.term_reksadana, pdfProspectus, pdfFactSheet)
        val spannableTerm = SpannableStringBuilder(contentText)
        spannableTerm.setSpan(ProspectusClickSpan(this), contentText.indexOf(pdfProspectus, 0, true), contentText.indexOf(pdfProspectus, 0, true) + pdfProspectus.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableTerm.setSpan(FactSheetClickSpan(this), contentText.indexOf(pdfFactSheet, 0, true), contentText.indexOf(pdfFactSheet, 0, true) + pdfFactSheet.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.text_term_reksadana).text = spannableTerm
        // Without a link movement method, taps never reach the clickable spans.
        findViewById<TextView>(R.id.text_term_reksadana).movementMethod = LinkMovementMethod.getInstance()
        // Inter-word justification exists only from API 26, so older devices keep the default
        // alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<TextView>(R.id.text_term_reksadana).justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
    }

    /**
     * Other request codes and non-OK results are ignored. An OK from the agreement screen clears
     * the keyboard and the pop-up before the order is posted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RESULT_TOP_UP -> {
                if (resultCode == RESULT_OK) {
                    navigateToTopUpResult()
                }
            }

            RESULT_AGREEMENT -> {
                if (resultCode == RESULT_OK) {
                    hideKeyboard()
                    confirmPopUp.dismiss()
                    viewModel.postOrderReksadana(orderRequest)
                }
            }
        }
    }

    private fun onProductLoaded(detail: DetailReksadanaResponse?) {
        product = detail
    }

    /**
     * Acts only on an explicit false while no cash in hand was passed; a null result or a known
     * cash amount leaves the screen as it is. The pop-up is cancelled first so the top-up screen
     * opens with nothing else on top.
     */
    private fun onCashChecked(v: Boolean?) {
        if (v == false && cashInHand == null) {
            confirmPopUp.cancel()
            goToTopUpPage(RESULT_TOP_UP)
        }
    }

    /**
     * Only errors whose message contains "banned" are handled here; all other fetch errors pass
     * silently.
     */
    private fun onDataFetchError(err: Throwable?) {
        if (err?.message?.contains("banned") == true) {
            openBanPage(finishTop = true)
        }
    }

    /**
     * Request codes that let onActivityResult tell the agreement result from the top-up result.
     */
    private companion object {
        const val RESULT_AGREEMENT = 432
        const val RESULT_TOP_UP = 674
    }

    /**
     * Both values go to the info screen as extras, even when they are empty strings.
     */
    private fun openInfoView(pdfUrl: String, webpage: String) {
        val bundle = bundleOf(
            "pdf_url" to pdfUrl,
            "web_page" to webpage)

        val intent = Intent(this, InfoViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Reads product at tap time, so the link uses whatever detail has loaded by then. Before that,
     * it passes empty strings for the PDF and the website.
     */
    class ProspectusClickSpan(private val context: ConfirmOrderReksadanaActivity) : ClickableSpan() {

        override fun onClick(widget: View) {
            context.product.let { res ->
                context.openInfoView(res?.pdf ?: "", res?.website ?: "")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * Works the same way as the prospectus span but sends the fact sheet URL; it too passes empty
     * strings until the detail has loaded.
     */
    class FactSheetClickSpan(private val context: ConfirmOrderReksadanaActivity) : ClickableSpan() {

        override fun onClick(widget: View) {
            context.product.let { res ->
                context.openInfoView(res?.factsheet ?: "", res?.website ?: "")
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = true
        }
    }

    /**
     * Session tracking pairs come first, then the product fields as text and the raw order amount.
     */
    private fun buildTrackingParams(): Array<Pair<String, Any>> = sessionManager().trackingParams() + arrayOf<Pair<String, Any>>(
        "product name reksadana" to reksadanaModel?.name.toString(),
        "tingkat risiko" to reksadanaModel?.riskLevel?.name.toString(),
        "total dana kelolaan" to reksadanaModel?.totalManagedFund.toString(),
        "jenis product" to reksadanaModel?.productType?.name.toString(),
        "kinerja 1 tahun" to reksadanaModel?.oneYearReturn.toString(),
        "order amount reksadana" to orderRequest.amount)

    /**
     * Every toggle is tracked first. It then flips the flag and sets the content visibility and
     * the arrow icon from the new value, so the arrow points up while the text is shown.
     */
    private fun toggleDisclaimer(context: ConfirmOrderReksadanaActivity) = with(context) {
        Segment.trackShowDisclaimer(*buildTrackingParams())
        disclaimerVisible = !disclaimerVisible
        findViewById<TextView>(R.id.text_disclaimer_content).visibility = if (disclaimerVisible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.imv_show_disclaimer).setImageDrawable(
            getDrawableCompat(
                if (disclaimerVisible) R.drawable.ic_keyboard_arrow_up_brownish_grey_40_24dp
                else R.drawable.ic_keyboard_arrow_down_brownish_grey_40_24dp))
    }
}
