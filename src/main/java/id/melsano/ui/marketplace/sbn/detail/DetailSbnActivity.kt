/*
 * Shows the details of one SbnModel taken from the intent extra "go_to_detail_sbn". setupToolbar
 * labels the toolbar from the model's product type and tradability and launches a
 * BackgroundSyncTask in GlobalScope. populateViews fills the detail fields and computes the
 * sold-progress bar. It also wires the order button to OrderClickListener. The model is read
 * lazily, so both setup methods share one instance.
 */
package id.melsano.ui.marketplace.sbn.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.ActivityNavigator
import app.main.common.BackgroundSyncTask
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.SbnModel
import app.main.ui.marketplace.sbn.detail.OrderClickListener
import app.main.ui.marketplace.sbn.detail.sessionManager
import id.melsano.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DetailSbnActivity : BaseActivity(R.layout.activity_detail_sbn) {
    /**
     * Being lazy, the extra is read on first access rather than at construction, once the intent
     * is available, and every later access reuses the same cast object.
     */
    private val sbnModel by lazy {
        intent?.extras?.get("go_to_detail_sbn") as SbnModel
    }


    override fun setupToolbar(savedInstanceState: Bundle?) {
        // A null tradable matches neither "== true" nor "== false", so it falls through to "SBR",
        // as does any product type other than "conven" or "sharia"; for example, "sharia" with
        // tradable false gives "ST".
        val sbnType = if(sbnModel.productType == "conven" && sbnModel.tradable == true) {
            "ORI"
        } else if(sbnModel.productType == "sharia" && sbnModel.tradable == false) {
            "ST"
        } else if(sbnModel.productType == "sharia" && sbnModel.tradable == true) {
            "SUKRI"
        } else {
            "SBR"
        }

        configureToolbar(findViewById<Toolbar>(R.id.app_bar), findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.title_detail_sbr, sbnType), R.drawable.ic_back_white)

        GlobalScope.launch(block = BackgroundSyncTask(null))
    }

    override fun populateViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_id_seri).text = sbnModel.seri
        findViewById<TextView>(R.id.tv_coupon_rate).text = getString(R.string.add_percent, sbnModel.couponRate.toString())
        // All date fields arrive as "yyyy-MM-dd HH:mm:ss" text and are reformatted to "dd MMM
        // yyyy" for display.
        findViewById<TextView>(R.id.tv_due_date).text = ActivityNavigator.formatDate(sbnModel.tenor, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        findViewById<TextView>(R.id.tv_settlement_date).text = ActivityNavigator.formatDate(sbnModel.settlementDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        findViewById<TextView>(R.id.tv_final_order_date).text = ActivityNavigator.formatDate(sbnModel.finalOrderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")

        // This uses the same type and tradability pairs as the toolbar label, so the icon and
        // title agree; unmatched or null cases get ic_sbr.
        findViewById<android.widget.ImageView>(R.id.imv_icon).setBackgroundResource(
            when {
                sbnModel.productType == "sharia" && sbnModel.tradable == true -> R.drawable.ic_sukri
                sbnModel.productType == "sharia" && sbnModel.tradable == false -> R.drawable.ic_st
                sbnModel.productType == "conven" && sbnModel.tradable == true -> R.drawable.ic_ori
                else -> R.drawable.ic_sbr
            }
        )

        findViewById<TextView>(R.id.tv_coupon_type).text = sbnModel.couponType
        findViewById<TextView>(R.id.tv_order_date).text = ActivityNavigator.formatDate(sbnModel.orderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        findViewById<TextView>(R.id.tv_coupon_payment).text = sbnModel.couponPayment
        findViewById<TextView>(R.id.tv_init_coupon_rate).text = getString(R.string.add_percent, sbnModel.initialCouponRate.toString())
        findViewById<TextView>(R.id.tv_frequency).text = sbnModel.frequency.toString()
        findViewById<TextView>(R.id.tv_order_target).text = sbnModel.orderTarget.formatCurrency(this)
        findViewById<TextView>(R.id.tv_min_order).text = sbnModel.minOrder.toLong().formatCurrency(this)
        // multipleOrder and remainingQuota are nullable, and a null value sets the text to null
        // instead of a formatted amount.
        findViewById<TextView>(R.id.tv_multiple_orders).text = sbnModel.multipleOrder?.let { it.toLong().formatCurrency(this) }
        findViewById<TextView>(R.id.tv_max_order).text = sbnModel.maxOrder.formatCurrency(this)
        findViewById<TextView>(R.id.tv_remaining_quota).text = sbnModel.remainingQuota?.let { it.formatCurrency(this) }

        // progress bar
        val soldProduct = sbnModel.orderTarget - sbnModel.availableQuota
        findViewById<TextView>(R.id.tv_progress_product_sold).text = soldProduct.formatCurrency(this)
        // Both operands are converted to Double so the fraction survives before scaling; for
        // example, orderTarget 1000 with availableQuota 250 gives 750 sold and progress 75.
        findViewById<android.widget.ProgressBar>(R.id.progress_product_sold).progress = ((soldProduct.toDouble() / sbnModel.orderTarget.toDouble()) * 100).toInt()
        // finalOrderDate is first reduced to "yyyy-MM-dd" because daysSince receives only the date
        // part.
        findViewById<TextView>(R.id.tv_last_sold_date).text = getString(R.string.day_ago, ActivityNavigator.daysSince(ActivityNavigator.formatDate(sbnModel.finalOrderDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")))

        findViewById<TextView>(R.id.text_collab_with).visibility = if(sbnModel.tradable == true) View.VISIBLE else View.GONE
        findViewById<android.widget.ImageView>(R.id.imv_binarartha).visibility = if(sbnModel.tradable == true) View.VISIBLE else View.GONE

        findViewById<android.widget.Button>(R.id.btn_order).apply {
            if(sbnModel.tradable == true) {
                // Only tradable products gate the button on the investor's registration flag; for
                // other products the enabled state is left as it was.
                isEnabled = sessionManager.sbnRegistration?.isTradableInvestor == true
            }

            setOnClickListener(OrderClickListener(this@DetailSbnActivity, sbnModel))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 367 with RESULT_OK returns to the main screen; every other result is
        // passed to the superclass.
        if(requestCode == 367 && resultCode == RESULT_OK) {
            ActivityNavigator.navigateToMain(this)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
