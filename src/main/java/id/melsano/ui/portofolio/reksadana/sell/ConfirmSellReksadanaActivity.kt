/*
 * Shows the confirmation step for selling a mutual fund holding, built from two intent extras: the
 * order request and the portfolio entry. initViews fills the toolbar, a disclaimer carrying a
 * remote-config value, and the fund's name, NAV per unit, sale amount, sellable amount and NAV
 * date. initListener shows a lazily built confirmation dialog from the continue button and wires a
 * toggle that shows or hides the disclaimer. The dialog's callbacks are separate classes that
 * receive this activity and can reach its internal members.
 */
package id.melsano.ui.portofolio.reksadana.sell

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.base.extension.backToMain
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.convertDate as universalDate
import app.network.OrderReksadanaRequest
import id.melsano.model.response.PortofolioReksadana
import id.melsano.remoteconfig.AppRemoteConfigService
import id.melsano.ui.common.CustomDialog
import id.melsano.core.utils.formatCurrency
import id.melsano.utils.formatter.formatCurrencyNoSymbol
import id.melsano.utils.formatter.formatCurrencyWithSymbol
import o.SellConfirmNoLambda
import o.SellConfirmYesLambda
import org.koin.android.ext.android.inject

class ConfirmSellReksadanaActivity : BaseActivity(R.layout.activity_confirm_sell_reksadana) {

    /**
     * The extra is read on first access, after the intent exists; a missing or differently typed
     * extra makes the cast throw at that point rather than at creation.
     */
    internal val bodyRequestLazy = lazy { intent?.extras?.get("BODY_REQUEST") as OrderReksadanaRequest }
    private val bodyRequest by bodyRequestLazy
    /**
     * Koin resolves the service on first use, which here is initViews.
     */
    private val remoteConfigService: AppRemoteConfigService by inject()

    /** Asks for the sale's OTP; its RESULT_OK returns to the main screen, other results keep this screen open. */
    internal val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) backToMain()
    }

    /** The sale's confirmation: yes (SellConfirmYesLambda) opens the OTP screen, no closes it; both are tracked. */
    internal val dialog: Lazy<CustomDialog> = lazy {
        CustomDialog(
            this,
            getString(R.string.portfolio_mutualfunds_pop_up_agreement_title_convert),
            "",
            customResImage = R.drawable.ic_popup_confirm_reksadana,
            customBtnText1 = getString(R.string.button_sure),
            customCallback1 = SellConfirmYesLambda(this),
            customBtnText2 = getString(R.string.cancel),
            customCallback2 = SellConfirmNoLambda(this),
            isCancelable = true
        )
    }
    /**
     * The dialog is constructed on the first show, so its getString calls run only once the
     * activity is fully created.
     */
    private val confirmPopUp by dialog

    /**
     * The flag starts false, so the first tap on the arrow makes the disclaimer visible.
     */
    private var isDisclaimerVisible = false

    internal val portofolioLazy = lazy { intent?.extras?.get("portofolio") as PortofolioReksadana }
    private val portofolioReksadana: PortofolioReksadana by portofolioLazy

    /** The sale's tracking properties: the fund and the amount to sell. */
    internal fun toPairs(portofolio: PortofolioReksadana?, amount: Double): Array<Pair<String, Any?>> = arrayOf(
        "product name reksadana" to portofolio?.productName,
        "jenis product" to portofolio?.productType?.name,
        "sell amount reksadana" to amount)

    override fun initViews(savedInstanceState: Bundle?) {
        // This separator decides which formatter handles the sellable amount string below.
        val currencySeparator = getString(R.string.currency_separator)
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.portfolio_mutualfunds_sell_confirmation_convert),
            R.drawable.ic_back_white
        )
        // A missing key yields an empty string, which is then placed three times into the
        // disclaimer text.
        val cot = remoteConfigService.remoteConfig.getString("cot_value", "")
        findViewById<TextView>(R.id.text_disclaimer_content).text =
            getString(R.string.marketplace_mutualfunds_disclaimer_content, cot, cot, cot)
        with(portofolioReksadana) {
            findViewById<TextView>(R.id.tv_product_name).text = productName

            // A null NAV leaves the text null; toLong drops the fraction, so 1523.87 is shown as
            // 1523 before currency formatting.
            findViewById<TextView>(R.id.tv_nav_per_unit).text = navValue?.let { it.toLong().formatCurrency(this@ConfirmSellReksadanaActivity) }

            // The same truncation applies to the sale amount taken from the order request.
            findViewById<TextView>(R.id.tv_value_for_sale).text = bodyRequest.amount.toLong().formatCurrency(this@ConfirmSellReksadanaActivity)

            // If availableAmount is null, the view keeps its layout text; a value containing the
            // separator goes through the formatter that adds the symbol.
            availableAmount?.let {
                findViewById<TextView>(R.id.tv_sellable_value).text = getString(
                    R.string.calculator_result,
                    if (it.contains(currencySeparator))
                        formatCurrencyWithSymbol(
                            it,
                            currencySeparator,
                            getString(R.string.currency_separator_last)
                        )
                    else
                        formatCurrencyNoSymbol(it, currencySeparator)
                )
            }

            // The NAV date string is reformatted by the shared date converter.
            findViewById<TextView>(R.id.tv_nav_date).text = navAsOf.universalDate()
        }
    }

    override fun initListener(savedInstanceState: Bundle?) {
        findViewById<android.widget.Button>(R.id.btn_continue).setOnClickListener {
            // Each tap shows the same dialog instance.
            confirmPopUp.show()
        }
        findViewById<ImageView>(R.id.imv_show_disclaimer).setOnClickListener {
            // The flag is flipped first so visibility and the arrow icon both follow the new
            // state.
            isDisclaimerVisible = !isDisclaimerVisible
            // GONE removes the disclaimer from the layout instead of only hiding it.
            findViewById<TextView>(R.id.text_disclaimer_content).visibility = if(isDisclaimerVisible) View.VISIBLE else View.GONE
            (it as ImageView).setImageDrawable(
                getDrawableCompat(
                    if (isDisclaimerVisible)
                        R.drawable.ic_keyboard_arrow_up_brownish_grey_40_24dp
                    else R.drawable.ic_keyboard_arrow_down_brownish_grey_40_24dp
                )
            )
        }
    }
}
