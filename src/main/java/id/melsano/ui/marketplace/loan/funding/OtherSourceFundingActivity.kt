package id.melsano.ui.marketplace.loan.funding

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.model.common.PaymentMethodModel
import id.melsano.model.response.PortofolioReksadana
import id.melsano.remoteconfig.AppRemoteConfigService
import id.melsano.utils.extensions.orZero
import org.koin.android.ext.android.getKoin

class OtherSourceFundingActivity : BaseActivity(R.layout.activity_other_source_funding) {

    val paymentMethod by lazy { intent?.extras?.getString("payment_method") }
    val selectedPaymentMethod by lazy { intent?.extras?.getString("selected_payment") }
    val minFunding by lazy { intent?.extras?.getDouble("min_funding") }
    private val remoteConfigService by lazy { getKoin().get<AppRemoteConfigService>() }
    /**
     * Read only when paymentMethod is "RD"; for "RDL" the caller puts an empty string under this
     * key instead of a list.
     */
    val listRd by lazy { intent?.extras?.get("list_rd") as List<PortofolioReksadana> }
    private val fundingItems = ArrayList<PaymentMethodModel>()
    /**
     * Lazy so the adapter, whose binder and listeners take this activity, is built only once the
     * activity exists.
     */
    private val otherSourceFundingAdapter by lazy {
        GeneralRecyclerViewAdapter(
            recyclerViewHelper,
            R.layout.item_payment_method,
            listOf(R.id.rb_selected),
            PaymentMethodBinder(this),
            PaymentMethodSelectListener(this),
            PaymentMethodClickCallback(this)
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(R.id.app_bar) as Toolbar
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
            // One row per fund. The icon depends on whether the fund name contains "Principal". A
            // null unit count becomes 0.
            listRd.forEach {
                fundingItems += PaymentMethodModel(
                    it.fundCode
                    , if (it.fundName.contains("Principal")) R.drawable.rd_principal else R.drawable.rd_trimegah,
                    it.fundName,
                    it.balance?.toDouble(),
                    paymentType = "RD",
                    amount = it.units?.toDouble().orZero()
                )
            }
        } else {
            // RDL always shows one row, built from the stored RDL balance and account number.
            fundingItems += PaymentMethodModel(
                imageResource = R.drawable.rdl_bank_danamon,
                balance = preferenceStore.rdlBalance,
                swf = preferenceStore.rdlAccountNumber,
                paymentName = getString(R.string.marketplace_transaction_rdldanamon),
                paymentType = "RDL"
            )
        }

        // Items are set before the adapter is attached, so the first layout already has every row.
        otherSourceFundingAdapter.setItems(fundingItems)
        findViewById<RecyclerView>(R.id.rv_other_source_funding).apply {
            layoutManager = LinearLayoutManager(
                this@OtherSourceFundingActivity,
                RecyclerView.VERTICAL,
                false
            )
            adapter = otherSourceFundingAdapter
        }

    }


}
