package id.melsano.ui.marketplace.sbn.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.main.base.ui.BaseActivity
import app.main.base.util.ActivityNavigator
import app.main.common.BackgroundSyncTask
import app.main.common.util.AppUtils
import app.main.data.model.SbnModel
import app.main.ui.marketplace.sbn.detail.OrderClickListener
import id.melsano.R
import kotlinx.android.synthetic.main.activity_detail_sbn.*
import kotlinx.coroutines.GlobalScope

class DetailSbnActivity : BaseActivity(R.layout.activity_detail_sbn) {
    private val sbnModel by lazy {
        // The cast is to a non-null type, so a missing "go_to_detail_sbn" extra throws on first
        // use of sbnModel.
        intent?.extras?.get("go_to_detail_sbn") as SbnModel
    }


    override fun setupToolbar(savedInstanceState: Bundle?) {
        // Same productType/tradable mapping as the icon below, so keep both in step. A null
        // tradable falls through to "SBR".
        val sbnType = if(sbnModel.productType == "conven" && sbnModel.tradable == true) {
            "ORI"
        } else if(sbnModel.productType == "sharia" && sbnModel.tradable == false) {
            "ST"
        } else if(sbnModel.productType == "sharia" && sbnModel.tradable == true) {
            "SUKRI"
        } else {
            "SBR"
        }

        configureToolbar(app_bar as Toolbar, app_bar.findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.title_detail_sbr, sbnType), R.drawable.ic_back_white)

        AppUtils.launch(GlobalScope, null, null, BackgroundSyncTask(null), 3, null)
    }

    override fun populateViews(savedInstanceState: Bundle?) {
        tv_id_seri.text = sbnModel.seriesId
        tv_coupon_rate.text = getString(R.string.add_percent, sbnModel.couponRate.toString())
        tv_due_date.text = ActivityNavigator.formatDate(sbnModel.dueDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        tv_settlement_date.text = ActivityNavigator.formatDate(sbnModel.settlementDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        tv_final_order_date.text = ActivityNavigator.formatDate(sbnModel.finalOrderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")

        imv_icon.setBackgroundResource(
            when {
                // Must match the label chosen in setupToolbar.
                sbnModel.productType == "sharia" && sbnModel.tradable == true -> R.drawable.ic_sukri
                sbnModel.productType == "sharia" && sbnModel.tradable == false -> R.drawable.ic_st
                sbnModel.productType == "conven" && sbnModel.tradable == true -> R.drawable.ic_ori
                else -> R.drawable.ic_sbr
            }
        )

        tv_coupon_type.text = sbnModel.couponType
        tv_order_date.text = ActivityNavigator.formatDate(sbnModel.orderDate, "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy")
        tv_coupon_payment.text = sbnModel.couponPayment
        tv_init_coupon_rate.text = getString(R.string.add_percent, sbnModel.initialCouponRate.toString())
        tv_frequency.text = sbnModel.frequency.toString()
        tv_order_target.text = AppUtils.formatLongCurrency(sbnModel.orderTarget, this)
        tv_min_order.text = AppUtils.formatIntCurrency(sbnModel.minOrder, this)
        // A null value leaves the text empty.
        tv_multiple_orders.text = sbnModel.multipleOrder?.let { AppUtils.formatIntCurrency(it, this) }
        tv_max_order.text = AppUtils.formatLongCurrency(sbnModel.maxOrder, this)
        tv_remaining_quota.text = sbnModel.remainingQuota?.let { AppUtils.formatLongCurrency(it, this) }

        // progress bar
        val soldProduct = sbnModel.orderTarget - sbnModel.availableQuota
        tv_progress_product_sold.text = AppUtils.formatLongCurrency(soldProduct, this)
        // Share of the target already sold, truncated toward zero: target 1,000,000 with 250,000
        // still available gives 750,000 sold and 75. A zero target gives NaN, which toInt turns
        // into 0.
        progress_product_sold.progress = ((soldProduct.toDouble() / sbnModel.orderTarget.toDouble()) * 100).toInt()
        // Cut to date only before counting the days since the final order date.
        tv_last_sold_date.text = getString(R.string.day_ago, ActivityNavigator.daysSince(ActivityNavigator.formatDate(sbnModel.finalOrderDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")))

        text_collab_with.visibility = if(sbnModel.tradable == true) View.VISIBLE else View.GONE
        imv_binarartha.visibility = if(sbnModel.tradable == true) View.VISIBLE else View.GONE

        val p = sbnModel
        btn_order.apply {
            // Only tradable products depend on the investor's registration. Otherwise the button
            // keeps its layout state. A null registration counts as not tradable.
            if(p.tradable == true) {
                isEnabled = sessionManager.sbnRegistration?.getIsTradableInvestor() == true
            }

            setOnClickListener(OrderClickListener(this@DetailSbnActivity, p))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 367 returns to main. Everything else goes to the
        // base class.
        if(requestCode == 367 && resultCode == RESULT_OK) {
            ActivityNavigator.navigateToMain(this)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
