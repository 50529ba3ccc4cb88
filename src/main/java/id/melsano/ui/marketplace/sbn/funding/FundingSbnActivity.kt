/*
 * Shows the details of an SBN series passed in the launching Intent and lets the user enter a
 * funding amount, which must be a multiple of 1,000,000 and lie between the series' minimum and
 * maximum. Each edit of the amount field computes these checks and writes them to three view-model
 * values. The observers registered in setupListeners then change the field's border, the error
 * text and whether the funding button is enabled. The button logs an order event and opens
 * POASbnActivity with the request and the model. An OK result for request code 367 is passed to
 * the setResultOK helper.
 */
package id.melsano.ui.marketplace.sbn.funding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.setResultOK as finishWithResult
import id.melsano.core.utils.getDrawableCompat
import id.melsano.core.utils.afterTextChanged as onTextChanged
import id.melsano.core.utils.convertDate as toFormattedDate
import app.network.FundingSbnRequest
import id.melsano.model.response.SbnModel
import app.main.ui.marketplace.sbn.funding.FundingSbnViewModel
import id.melsano.core.utils.formatCurrency as formatAmount
import id.melsano.common.ext.getAmount as getUnformattedAmount
import id.melsano.core.utils.gone
import id.melsano.common.ext.currencyTextField as setFormattedEditText
import id.melsano.core.utils.visible
import id.melsano.core.utils.setVisibility
import app.main.util.logSbnOrderEvent
import id.melsano.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FundingSbnActivity :
    BaseActivity(R.layout.activity_funding_sbn) {

    /**
     * Read lazily from the "order_sbn" extra; the launching Intent must carry it, since casting a
     * missing extra to the non-null SbnModel throws on first use.
     */
    private val sbnModel by lazy {
        intent?.extras?.get("order_sbn") as SbnModel
    }

    private val viewModel: FundingSbnViewModel by viewModel()

    override fun bindContent(savedInstanceState: Bundle?) {
        setupToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.sbn_funding_toolbartitle),
            R.drawable.ic_back_white
        )

        findViewById<TextView>(R.id.text_sbn_id).text = getString(R.string.sbn_funding_desc, sbnModel.seriesName)

        findViewById<TextView>(R.id.tv_coupon_rate).text =
            getString(R.string.loan_rate, sbnModel.couponRate.toString())

        findViewById<TextView>(R.id.tv_final_order_date).text =
            sbnModel.finalOrderDate.toFormattedDate("yyyy-MM-dd HH:mm:ss")

        // When dueDate is null, tv_due_date keeps whatever text the layout gives it.
        val dueDate = sbnModel.dueDate
        if (dueDate != null) {
            // Picks the wording by period, e.g. 1 year 6 months uses count_year_month, 0 years 6
            // months uses count_month, and 2 years 0 months uses count_year with "2"; 0 and 0 also
            // falls to count_year and shows "0".
            val yearMonthString = when {
                dueDate.years > 0 && dueDate.months > 0 -> {
                    getString(
                        R.string.count_year_month,
                        dueDate.years.toString(),
                        dueDate.months.toString()
                    )
                }
                dueDate.years == 0 && dueDate.months > 0 -> {
                    getString(R.string.count_month, dueDate.months.toString())
                }
                else -> {
                    getString(
                        R.string.count_year,
                        dueDate.years.toString()
                    )
                }
            }
            findViewById<TextView>(R.id.tv_due_date).text = yearMonthString
        }

        findViewById<TextView>(R.id.tv_tenor).text =
            sbnModel.tenor.toFormattedDate("yyyy-MM-dd HH:mm:ss")

        // isCollaboration is nullable, so comparing with true treats null as false and hides both
        // collaboration views.
        findViewById<TextView>(R.id.text_collab_with).visibility =
            if (sbnModel.isCollaboration == true) View.VISIBLE else View.GONE

        findViewById<android.widget.ImageView>(R.id.imv_binarartha).visibility =
            if (sbnModel.isCollaboration == true) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_info).text =
            getString(
                R.string.min_funding_amount,
                sbnModel.minFundingAmount.formatAmount(this),
                sbnModel.maxFundingAmount.formatAmount(this)
            )
    }

    /**
     * Swaps the amount field's drawable and its border colour between normal (grey) and error
     * (vermillion); the border is looked up inside the edt_funding_amount view, not across the
     * whole activity.
     */
    private fun setAmountBackground(
        isValid: Boolean
    ) {
        findViewById<View>(R.id.edt_funding_amount).apply {
            background = getDrawableCompat(
                if (isValid) {
                    R.drawable.rounded_bg_edit_text
                } else {
                    R.drawable.rounded_bg_edit_text_error
                }
            )

            findViewById<View>(R.id.border_funding_amount).setBackgroundResource(
                when (isValid) {
                    true ->
                        R.color.brownish_grey_40
                    false ->
                        R.color.vermillion
                }
            )
        }
    }

    override fun setupListeners(savedInstanceState: Bundle?) {

        // Inside this apply block, background and the unqualified findViewById calls refer to the
        // edt_funding_amount view and its children; activity-level views need the
        // this@FundingSbnActivity qualifier.
        findViewById<View>(R.id.edt_funding_amount).apply {
            setFormattedEditText(
                getString(R.string.currency_separator)
            )

            findViewById<EditText>(R.id.et_value).onTextChanged { textChanged ->
                if (textChanged.isNotEmpty()) {
                    // Separators are stripped before parsing, so a formatted entry becomes a plain
                    // number such as 2500000.0.
                    val inputAmount = textChanged
                        .replace(getString(R.string.currency_separator), "")
                        .toDouble()

                    viewModel.run {
                        val maxAmount = sbnModel.maxFundingAmount
                        val minAmount = sbnModel.minFundingAmount
                        // the amount has to be a multiple of 1,000,000
                        val isAmountInvalid = (inputAmount % 1000000) != 0.0

                        if(isAmountInvalid) {
                            amountValidation.value = (false)
                        } else {
                            // True only when the amount lies inside the series range, so an amount
                            // above the maximum also makes this false; it is assigned before
                            // amountMaxLimit.
                            amountMinLimit.value = (
                                inputAmount <= maxAmount.toDouble() &&
                                        inputAmount >= minAmount
                            )
                            amountMaxLimit.value = (inputAmount > maxAmount.toDouble())
                        }
                    }
                } else {
                    // An emptied field posts no view-model value, so the neutral look is restored
                    // here directly: normal border, disabled button, error hidden and the min/max
                    // info shown again.
                    background = getDrawableCompat(R.drawable.rounded_bg_edit_text)
                    findViewById<View>(R.id.border_funding_amount)
                        .setBackgroundResource(R.color.brownish_grey_40)
                    this@FundingSbnActivity.findViewById<android.widget.Button>(R.id.btn_funding).apply {
                        isEnabled = false
                    }
                    this@FundingSbnActivity.findViewById<TextView>(R.id.tv_error).gone()
                    this@FundingSbnActivity.findViewById<TextView>(R.id.tv_info).visible()
                }
            }
        }

        findViewById<android.widget.Button>(R.id.btn_funding).setOnClickListener {
            // Default tracker properties are joined with the series id, the series name and the
            // entered amount as a Long, then spread as varargs.
            logSbnOrderEvent(
                *(eventTracker.defaultProperties() +
                    sbnModel.run {
                        arrayOf(
                            "series id sbn" to seriesId,
                            "series name sbn" to seriesName,
                            "order amount sbn" to findViewById<View>(R.id.edt_funding_amount)
                                .getUnformattedAmount(
                                    getString(R.string.currency_separator)
                                )
                                .toLong()
                        )
                    })
            )

            // The keys "funding_request" and "order_sbn" are the ones POASbnActivity reads back in
            // its lazy properties.
            val bundle = bundleOf(
                "funding_request" to FundingSbnRequest(
                    
                        findViewById<View>(R.id.edt_funding_amount)
                            .getUnformattedAmount(
                                getString(R.string.currency_separator)
                            )
                            .toLong(),
                    sbnModel.seriesId
                ),
                "order_sbn" to sbnModel,
            )

            val intent = Intent(this, POASbnActivity::class.java).apply {
                putExtras(bundle)
            }
            // request code also handled by POASbnActivity
            startActivityForResult(intent, 367)
        }

        with(viewModel) {
            // The button is enabled only when the amount is within range. The info text is hidden
            // for either outcome and comes back only when the field is emptied.
            observe(amountMinLimit) { isAboveMinLimit ->
                setAmountBackground(isAboveMinLimit)

                findViewById<android.widget.Button>(R.id.btn_funding).apply {
                    isEnabled = isAboveMinLimit
                }

                findViewById<TextView>(R.id.tv_error).apply {
                    setVisibility(!isAboveMinLimit)
                    text = getString(R.string.loan_amount_must_above_min)
                }

                findViewById<TextView>(R.id.tv_info).gone()
            }

            // Acts only when the amount exceeds the maximum. With a 3,000,000 maximum and a
            // 5,000,000 entry, amountMinLimit has already gone false, and this observer then
            // writes the below-max message and keeps the button disabled.
            observe(amountMaxLimit) { isAboveMaxLimit ->
                if (!isAboveMaxLimit) return@observe
                setAmountBackground(!isAboveMaxLimit)

                findViewById<android.widget.Button>(R.id.btn_funding).apply {
                    isEnabled = !isAboveMaxLimit
                }

                findViewById<TextView>(R.id.tv_error).apply {
                    setVisibility(isAboveMaxLimit)
                    text = getString(R.string.loan_amount_must_below_max)
                }

                findViewById<TextView>(R.id.tv_info).gone()

            }

            // Fires only for amounts that are not a multiple of 1,000,000, since valid multiples
            // never assign this value in the listener.
            observe(amountValidation) { isValid ->
                setAmountBackground(isValid)

                findViewById<android.widget.Button>(R.id.btn_funding).apply {
                    isEnabled = isValid
                }

                findViewById<TextView>(R.id.tv_error).apply {
                    setVisibility(!isValid)
                    text = getString(R.string.amount_must_be_divided)
                }

                findViewById<TextView>(R.id.tv_info).gone()
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 367 with RESULT_OK is acted on; cancelled or other results leave this
        // screen open.
        if (
            requestCode == 367 &&
            resultCode == Activity.RESULT_OK
        ) {
            finishWithResult()
        }
    }
}
