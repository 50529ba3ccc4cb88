/*
 * Lists the funding sources of one kind and hands the tapped one back to the caller. The
 * "payment_method" extra sets the kind: "RD" builds one row per fund from the "list_rd" extra, and
 * any other value builds one row from the stored RDL balance. setupContent fills fundingItems and
 * gives it to the shared adapter. The adapter's binder reads selectedPaymentMethod to check a
 * radio, and both tap handlers call pick. pick sets RESULT_OK with the chosen model and finishes
 * the activity.
 */
package id.melsano.ui.marketplace.loan.funding

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import app.model.PaymentMethodModel
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.model.response.PortofolioReksadana
import id.melsano.remoteconfig.AppRemoteConfigService
import org.koin.android.ext.android.getKoin

class OtherSourceFundingActivity : BaseActivity(R.layout.activity_other_source_funding) {

    /**
     * Only the exact value "RD" selects funds; any other value, null included, selects the single
     * RDL row and the "RDL" title.
     */
    val paymentMethod by lazy { intent?.extras?.getString("payment_method") }
    /**
     * The title of the source chosen on the calling screen; a row's radio is checked when its
     * title equals this string.
     */
    val selectedPaymentMethod by lazy { intent?.extras?.getString("selected_payment") }
    val minFunding by lazy { intent?.extras?.getDouble("min_funding") }
    private val remoteConfigService by lazy { getKoin().get<AppRemoteConfigService>() }
    /**
     * Cast unchecked on first read; it is read only when paymentMethod is "RD", because for other
     * kinds the caller puts an empty string under this key.
     */
    val listRd by lazy { intent?.extras?.get("list_rd") as List<PortofolioReksadana> }
    private val fundingItems = ArrayList<PaymentMethodModel>()
    /**
     * Created on first use, in setupContent; the binder and both tap handlers hold this activity,
     * so they reach its selection and pick.
     */
    private val otherSourceFundingAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback(),
            R.layout.item_payment_method,
            listOf(R.id.rb_selected),
            PaymentMethodBinder(this),
            PaymentMethodSelectListener(this),
            PaymentMethodClickCallback(this)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar: Toolbar = findViewById(R.id.app_bar)
        setupToolbar(
            toolbar,
            findViewById<Toolbar>(R.id.app_bar).findViewById<TextView>(R.id.toolbar_title_big),
            if (paymentMethod == "RD")
                getString(R.string.marketplace_reksadana) else "RDL",
            R.drawable.ic_back_white
        )
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        if (paymentMethod == "RD") {
            // One row per fund. The icon depends on whether the fund name contains "Principal".
            listRd.forEach {
                fundingItems += PaymentMethodModel(
                    it.id
                    , if (it.productName.contains("Principal")) R.drawable.rd_principal else R.drawable.rd_trimegah,
                    it.productName,
                    it.marketValue,
                    null, "RD", 0.0, null
                )
            }
        } else {
            // RDL always shows one row, built from the stored RDL balance and its last update.
            fundingItems += PaymentMethodModel(
                null, R.drawable.rdl_bank_danamon,
                getString(R.string.marketplace_transaction_rdldanamon),
                preferenceManager.balanceRdl,
                preferenceManager.lastUpdateRdl, "RDL", 0.0, null
            )
        }

        // setupContent appends to the fundingItems field rather than replacing it, so it expects
        // one call per activity instance.
        otherSourceFundingAdapter.setData(fundingItems)
        findViewById<RecyclerView>(R.id.rv_other_source_funding).apply {
            layoutManager = LinearLayoutManager(
                this@OtherSourceFundingActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = otherSourceFundingAdapter
        }

    }


    /** Hands the picked source back to the payment method screen under "payment_method". */
    fun pick(item: PaymentMethodModel) {
        setResult(android.app.Activity.RESULT_OK, android.content.Intent().putExtra("payment_method", item))
        finish()
    }


}

/** A source's row: its icon, name and balance; the radio shows the source picked before. */
internal class PaymentMethodBinder(private val activity: OtherSourceFundingActivity) : (PaymentMethodModel, android.view.View, Int) -> Unit {
    override fun invoke(item: PaymentMethodModel, view: android.view.View, position: Int) {
        view.findViewById<android.widget.ImageView>(R.id.imv_icon).setImageResource(item.imageIcon)
        view.findViewById<TextView>(R.id.tv_source_funding).text = item.title
        // A null amount leaves the text empty; a value prints as a raw Double with no currency
        // format, so 150000 shows as "150000.0".
        view.findViewById<TextView>(R.id.tv_cash).text = item.amount?.toString()
        // Rows are matched by title, so for a fund the caller's "payment_method" string must equal
        // the fund's product name exactly.
        view.findViewById<android.widget.RadioButton>(R.id.rb_selected).isChecked = item.title == activity.selectedPaymentMethod
    }
}

/** A tap on a source's row picks it. */
internal class PaymentMethodSelectListener(private val activity: OtherSourceFundingActivity) : (PaymentMethodModel, Int, android.view.View) -> Unit {
    override fun invoke(item: PaymentMethodModel, position: Int, view: android.view.View) = activity.pick(item)
}

/** A tap on a source's radio picks it. */
internal class PaymentMethodClickCallback(private val activity: OtherSourceFundingActivity) : (PaymentMethodModel, Int, android.view.View, Int) -> Unit {
    override fun invoke(item: PaymentMethodModel, position: Int, view: android.view.View, index: Int) = activity.pick(item)
}
