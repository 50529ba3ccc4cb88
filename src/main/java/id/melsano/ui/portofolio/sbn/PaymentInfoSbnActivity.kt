/*
 * Shows the payment instructions for one SBN order handed over in the launching intent, and lets
 * the user copy its billing code. setupViews fills the header fields from the intent's
 * PortofolioSbn, asks DetailSbnViewModel to load that order's detail by id, and fills three step
 * lists from string arrays. setupListeners wires the expand and hide toggles, the copy actions and
 * the close button, then registers DetailStateObserver, which writes the loaded amount over the
 * one taken from the intent. Every view access goes through getCachedView, which
 * DetailStateObserver also calls from outside the class.
 */
package id.melsano.ui.portofolio.sbn

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import app.DetailSbnViewModel
import id.melsano.core.utils.convertDate
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.copyToClipboard
import id.melsano.core.utils.showToast
import id.melsano.model.response.PortofolioSbn
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentInfoSbnActivity : BaseActivity(R.layout.activity_confirm_funding_sbn) {

    /**
     * Resolved through Koin's viewModel delegate on first access, so it is created when setupViews
     * calls getDetailSbn.
     */
    private val viewModel: DetailSbnViewModel by viewModel()

    private val portofolioSbn by lazy {
        // Read and cast once, on first access; later reads reuse that same model.
        intent?.extras?.get("portofolio_sbn_model") as PortofolioSbn
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // The toolbar title TextView is looked up inside the cached app_bar view instead of
        // through the cache.
        setupToolbar(getCachedView(R.id.app_bar) as Toolbar, getCachedView(R.id.app_bar)!!.findViewById<TextView>(R.id.toolbar_title_big), getString(R.string.portfolioSBN_payment), R.drawable.ic_back_white)

        (getCachedView(R.id.container_breadcrumb) as ConstraintLayout).visibility = View.VISIBLE
        (getCachedView(R.id.text_title_payment) as TextView).text = getString(R.string.portfolioSBN_verified_order_title_convert)
        (getCachedView(R.id.text_desc_payment) as TextView).text = getString(R.string.portfolioSBN_verified_order_title_desc_convert)

        // First touch of each lazy adapter, which creates it; all three receive their data before
        // being attached to their RecyclerView below.
        atmAdapter.setData(resources.getStringArray(R.array.step_atm_list).toList())
        tellerAdapter.setData(resources.getStringArray(R.array.step_teller_list).toList())
        otherAdapter.setData(resources.getStringArray(R.array.step_other_list).toList())

        // Series, amount, deadline and billing code come from the handed-over model. The deadline
        // is parsed as "yyyy-MM-dd HH:mm:ss" and only "HH:mm" is shown, so a value ending in
        // "14:30:00" appears as "14:30". The amount can later be replaced by DetailStateObserver
        // once the detail load reports.
        portofolioSbn?.let { model ->
            model?.id?.let { id -> viewModel.getDetailSbn(id) }

            (getCachedView(R.id.tv_sbn_id) as TextView).text = model.seri
            (getCachedView(R.id.tv_transfer_amount) as TextView).text = model.nominal?.formatCurrency(this)
            (getCachedView(R.id.tv_remaining_time) as TextView).text = model.batasWaktuBayar.convertDate("yyyy-MM-dd HH:mm:ss", "HH:mm")
            (getCachedView(R.id.tv_billing) as TextView).text = model.kodeBilling
        }

        (getCachedView(R.id.rv_atm) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (getCachedView(R.id.rv_atm) as RecyclerView).adapter = atmAdapter

        (getCachedView(R.id.rv_teller) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (getCachedView(R.id.rv_teller) as RecyclerView).adapter = tellerAdapter

        (getCachedView(R.id.rv_other) as RecyclerView).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        (getCachedView(R.id.rv_other) as RecyclerView).adapter = otherAdapter
    }

    override fun setupListeners(savedInstanceState: Bundle?) {
        (getCachedView(R.id.layout_expand_atm) as ConstraintLayout).setOnClickListener { setAtmExpanded(true) }
        (getCachedView(R.id.layout_expand_teller) as ConstraintLayout).setOnClickListener { setTellerExpanded(true) }
        (getCachedView(R.id.layout_expand_other) as ConstraintLayout).setOnClickListener { setOtherExpanded(true) }

        (getCachedView(R.id.imv_hide_atm) as ImageView).setOnClickListener { setAtmExpanded(false) }
        (getCachedView(R.id.imv_hide_teller) as ImageView).setOnClickListener { setTellerExpanded(false) }
        (getCachedView(R.id.imv_hide_other) as ImageView).setOnClickListener { setOtherExpanded(false) }

        (getCachedView(R.id.tv_copy_billing) as TextView).setOnClickListener { copyBilling() }
        (getCachedView(R.id.tv_billing) as TextView).setOnClickListener { copyBilling() }
        (getCachedView(R.id.btn_to_portofolio) as Button).setOnClickListener { finish() }

        // The detail state goes to DetailStateObserver, which updates only tv_transfer_amount; no
        // other field is refreshed from the loaded detail.
        observe(viewModel.stateLiveData, DetailStateObserver(this))
        observeViewModel(viewModel)
    }

    private fun copyBilling() {
        // This copies whatever tv_billing currently shows, which was set from kodeBilling. The
        // toast then repeats that same text with the copied label.
        copyToClipboard(((getCachedView(R.id.tv_billing) as TextView).text.toString()), getString(R.string.global_copied))
        showToast("${(getCachedView(R.id.tv_billing) as TextView).text.toString()} ${getString(R.string.global_copied)}")
    }

    /**
     * Keeps the section body and its expand icon opposite: true shows the steps and hides the
     * icon, false does the reverse. Repeating the same value changes nothing; the teller and other
     * toggles below follow the same rule.
     */
    private fun setAtmExpanded(isExpanded: Boolean){
        (getCachedView(R.id.container_payment_atm) as LinearLayout).visibility = if (isExpanded) View.VISIBLE else View.GONE
        (getCachedView(R.id.imv_expand_atm) as ImageView).visibility = if (!isExpanded) View.VISIBLE else View.GONE
    }

    private fun setTellerExpanded(isExpanded: Boolean){
        (getCachedView(R.id.container_payment_teller) as LinearLayout).visibility = if (isExpanded) View.VISIBLE else View.GONE
        (getCachedView(R.id.imv_expand_teller) as ImageView).visibility = if (!isExpanded) View.VISIBLE else View.GONE
    }

    private fun setOtherExpanded(isExpanded: Boolean){
        (getCachedView(R.id.container_payment_other) as LinearLayout).visibility = if (isExpanded) View.VISIBLE else View.GONE
        (getCachedView(R.id.imv_expand_other) as ImageView).visibility = if (!isExpanded) View.VISIBLE else View.GONE
    }

    /**
     * The three adapters differ only in the data set in setupViews; each shares the item layout
     * and StepBinder for numbering.
     */
    private val atmAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, null, StepBinder)
    }
    private val tellerAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, null, StepBinder)
    }
    private val otherAdapter by lazy {
        GeneralRecyclerViewAdapter(ItemDiffCallback<String>(), R.layout.item_step_payment, null, StepBinder)
    }

    /**
     * Stays null until the first getCachedView call creates it.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up once and keeps it for later calls
    fun getCachedView(viewId: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[viewId]
        // A lookup that returns null is stored as null, so it fails this check again and
        // findViewById runs on every later call for that id.
        if (view == null) {
            view = findViewById<View>(viewId)
            cache[viewId] = view
        }
        return view
    }
}

/** One numbered payment step of the steps list. */
internal object StepBinder : (String, View, Int) -> Unit {
    override fun invoke(step: String, view: View, position: Int) {
        // Positions are zero-based, so the item at position 0 with step text "Open menu" shows "1.
        // Open menu".
        view.findViewById<TextView>(R.id.tv_step).text = "${position + 1}. $step"
    }
}

/** The loaded order's amount replaces the one the list handed over. */
internal class DetailStateObserver(private val activity: PaymentInfoSbnActivity) : androidx.lifecycle.Observer<id.melsano.model.response.DetailPortofolioSbnResponse> {
    /**
     * When the loaded nominal is null, the safe call yields null and the amount text is cleared
     * rather than left at the intent's value.
     */
    override fun onChanged(value: id.melsano.model.response.DetailPortofolioSbnResponse) {
        (activity.getCachedView(R.id.tv_transfer_amount) as TextView).text = value.nominal?.formatCurrency(activity)
    }
}
