/*
 * Lets the user pick how much of a mutual-fund holding to sell, checks the typed amount against
 * the holding's limits and forwards a sell request to a confirmation screen. The holding comes in
 * through the launching intent and is read lazily by every step. Each keystroke in the amount
 * field sets one or more validity flags on the view model. Observers on those flags colour the
 * field, switch the sell button and swap the info and error texts. A successful confirmation
 * reloads data.
 */
package id.melsano.ui.portofolio.reksadana.sell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.extension.setupCurrencyInput as addCurrencySeparator
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.common.extension.getAmountValue as getTextValue
import id.melsano.core.utils.gone as hide
import id.melsano.core.utils.visible as show
import id.melsano.common.utils.toDoubleOrZero
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.addAmountTextWatcher
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.getDrawable
import id.melsano.core.utils.reloadData
import id.melsano.core.utils.stripSeparators
import app.network.OrderReksadanaRequest as SellRequest
import id.melsano.model.response.PortofolioReksadana
import org.koin.androidx.viewmodel.ext.android.viewModel

class SellReksadanaActivity : BaseActivity(R.layout.activity_sell_reksadana) {

    companion object {
        private const val REQUEST_TRANS = 674

        /**
         * Swaps the amount field's background drawable and its border colour between the normal
         * and error looks. The text watcher never calls it directly; the three flag observers do.
         */
        fun highlightAmountField(activity: SellReksadanaActivity, isNormal: Boolean) {
            val amountField = activity.findViewById<EditText>(R.id.et_sell_reksadana)
            amountField.background = getDrawable(
                activity,
                if (isNormal) R.drawable.rounded_bg_edit_text else R.drawable.rounded_bg_edit_text_error
            )
            val border = activity.findViewById<View>(R.id.border_funding_amount)
            border.setBackgroundResource(if (isNormal) R.color.brownish_grey_40 else R.color.vermillion)
        }
    }

    /**
     * The holding must be passed as the "portofolio" extra. If it is missing or of another type,
     * the cast throws on first access, whichever lifecycle callback reads it first.
     */
    private val portofolioReksadana: PortofolioReksadana by lazy {
        this.intent?.extras?.get("portofolio") as PortofolioReksadana
    }

    private val viewModel by viewModel<SellReksadanaViewModel>()

    override fun initContent(savedInstanceState: Bundle?) {
        val amount = findViewById<EditText>(R.id.et_sell_reksadana)
        amount.addCurrencySeparator(getString(R.string.currency_separator))

        // The amount field is the one EditText (an EditText holds no child views to look up)
        val etValue = amount
        // Runs on each text change with the field's current text, including text set by tapping a
        // quick-pick amount.
        addAmountTextWatcher(etValue) {
            if (it.isNotEmpty()) {
                // Removes the separator before parsing, so "1.500.000" with a "." separator
                // becomes 1500000.0.
                val amountLong = it.replace(getString(R.string.currency_separator), "").toDouble()

                val avlBalance = this.portofolioReksadana.availableAmount?.stripSeparators()?.toDouble() ?: 0.0
                val remainingBalance = this.portofolioReksadana.minBalance?.toDouble() ?: 0.0
                val mininumValue = this.portofolioReksadana.minimumSell
                // If the holding has no minimum sell amount, none of the flags is touched and the
                // button keeps its previous state.
                if (mininumValue != null) {
                    // Below the minimum, only the minimum flag is set, so the other two flags keep
                    // their last values.
                    if (amountLong < mininumValue) {
                        this.viewModel.minAmountError.value = true
                    } else {
                        this.viewModel.minAmountError.value = false

                        // The observers run in the order the flags are set here, so the
                        // remaining-balance result is applied last and decides the button state.
                        this.viewModel.validAmount.value = amountLong <= avlBalance
                        // The check fails only when something is left over and that leftover is
                        // under the minimum balance. Example with an available balance of
                        // 1,000,000 and a minimum of 100,000: selling 950,000 leaves 50,000 and
                        // fails, while selling 1,000,000 leaves 0 and passes.
                        this.viewModel.validRemainingBalance.value =
                            !(((avlBalance - amountLong) < remainingBalance) && ((avlBalance - amountLong) != 0.0))

                    }
                }
            } else {
                // An empty field disables selling and brings back the info text, but the field
                // keeps its current highlight.
                findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = false
                findViewById<TextView>(R.id.tv_error).hide()
                findViewById<TextView>(R.id.tv_info).show()
            }
        }
        val listAmountReksadana = resources.getStringArray(R.array.amount_reksadana_list)
        findViewById<android.widget.Button>(R.id.btn_sell).setOnClickListener {
            val value = amount.getTextValue(
                getString(R.string.currency_separator)
            ).toDouble()
            // Sell the whole balance when less than 1 would be left over
            val maxValue = (this.portofolioReksadana.availableAmount?.stripSeparators()?.toDouble()?.minus(value)).toDoubleOrZero()
            // Example: with 250,000.5 available and 250,000 typed, the leftover is 0.5, so the
            // request carries 250,000.5.
            val sellAmount = if (maxValue < 1) {
                this.portofolioReksadana.availableAmount?.stripSeparators()?.toDouble()
            } else {
                value
            }
            // The holding id falls back to an empty string when it is null.
            val body = SellRequest(sellAmount.toDoubleOrZero(), this.portofolioReksadana.id.orEmpty())
            val extras = bundleOf(
                "portofolio" to this@SellReksadanaActivity.portofolioReksadana,
                "BODY_REQUEST" to body
            )
            // The confirmation screen gets both the holding and the prepared request. Its result
            // comes back under REQUEST_TRANS.
            startActivityForResult(
                Intent(this, ConfirmSellReksadanaActivity::class.java).apply {
                    putExtras(extras)
                }, REQUEST_TRANS
            )
        }

        val avlBalanceList = this.portofolioReksadana.availableAmount?.stripSeparators()?.toDouble() ?: 0.0
        val list = listAmountReksadana.toMutableList()
        // Quick-pick amounts offered depend on the available balance
        val toDisplay = when {
            // Branches are tried in order, so this one covers 500,000 to 999,999. The list must
            // hold at least four entries, because index 3 is read.
            avlBalanceList in 500000.0..999999.0 -> list.subList(0, 2) + listOf(list[3])
            // Because of the branch above, this one effectively covers 100,000 up to just under
            // 500,000.
            avlBalanceList in 100000.0..999999.0 -> listOf(list[0]) + listOf(list[3])
            // Balances from 0 up to just under 100,000 get only the fourth entry. Balances of
            // 1,000,000 or more fall to else and get the whole list.
            avlBalanceList in 0.0..999999.0 -> listOf(list[3])
            else -> list
        }
        // The adapter is lazy, so it is created here, even though it is declared further down.
        this.amountAdapter.setData(toDisplay)

        findViewById<RecyclerView>(R.id.rv_amount).run {
            adapter = amountAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        viewModel.run {
            // All three observers write to the same button, field and texts, so the screen shows
            // the outcome of whichever flag was dispatched most recently.
            observe(minAmountError, Observer { isMinimum ->
                if (isMinimum) {
                    highlightAmountField(this@SellReksadanaActivity, false)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = false
                    findViewById<TextView>(R.id.tv_error).show()
                    findViewById<TextView>(R.id.tv_info).hide()
                    // The error message embeds the minimum sell amount, truncated to a whole
                    // number and formatted as currency.
                    findViewById<TextView>(R.id.tv_error).text = getString(
                        R.string.min_error,
                        portofolioReksadana.minimumSell?.toLong()?.formatCurrency(this@SellReksadanaActivity)
                    )
                } else {
                    highlightAmountField(this@SellReksadanaActivity, true)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = true
                    findViewById<TextView>(R.id.tv_error).hide()
                    findViewById<TextView>(R.id.tv_info).show()
                }
            })

            observe(validAmount, Observer {
                if (!it) {
                    highlightAmountField(this@SellReksadanaActivity, false)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = false
                    findViewById<TextView>(R.id.tv_error).show()
                    findViewById<TextView>(R.id.tv_info).hide()
                    findViewById<TextView>(R.id.tv_error).text = getString(R.string.error_above_avl_balance)
                } else {
                    highlightAmountField(this@SellReksadanaActivity, true)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = true
                    findViewById<TextView>(R.id.tv_error).hide()
                    findViewById<TextView>(R.id.tv_info).show()
                }
            })

            observe(validRemainingBalance, Observer {
                if (!it) {
                    highlightAmountField(this@SellReksadanaActivity, false)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = false
                    findViewById<TextView>(R.id.tv_error).show()
                    findViewById<TextView>(R.id.tv_info).hide()
                    findViewById<TextView>(R.id.tv_error).text = getString(R.string.min_remaining_balance)
                } else {
                    highlightAmountField(this@SellReksadanaActivity, true)
                    findViewById<android.widget.Button>(R.id.btn_sell).isEnabled = true
                    findViewById<TextView>(R.id.tv_error).hide()
                    findViewById<TextView>(R.id.tv_info).show()
                }
            })

        }
    }

    /**
     * Tapping a quick-pick amount writes it into the amount field, which triggers the same
     * text-watcher validation as typing.
     */
    private val amountAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback<String>(),
            R.layout.item_amount,
            onBind = { item, view, _ -> view.findViewById<TextView>(R.id.tv_amount).text = item },
            onItemClick = { item: String, _, _ ->
                findViewById<EditText>(R.id.et_sell_reksadana).setText(item)
            }
        )
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        configureToolbar(
            findViewById<Toolbar>(R.id.app_bar),
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.title_sell_reksadana),
            R.drawable.ic_back_white
        )

        findViewById<TextView>(R.id.tv_product_name).text = this.portofolioReksadana.productName
        // When the product type is null, both its label and its value are hidden.
        this.portofolioReksadana.productType?.let { productModel ->
            findViewById<TextView>(R.id.tv_product_type).text = productModel.text
        } ?: run {
            findViewById<TextView>(R.id.text_product_type).hide()
            findViewById<TextView>(R.id.tv_product_type).hide()
        }

        val min = this.portofolioReksadana.minimumSell?.toLong()?.formatCurrency(this)
        // Sets the default info text that the observers show again whenever a flag passes.
        findViewById<TextView>(R.id.tv_info).text = getString(R.string.min_sell_reksadana, min)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed confirmation leaves the screen unchanged. Only RESULT_OK for this
        // request reloads data.
        if (requestCode == REQUEST_TRANS && resultCode == Activity.RESULT_OK) {
            reloadData()
        }
    }
}
