/*
 * Shows an RDL account profile built from a list of RdlInformationResponse entries passed in the
 * launching intent: the default entry fills the balance and account views, and every entry fills a
 * horizontal list. The refresh button sets the view model's loading flag and fetches the balance
 * in its coroutine scope. The unregister button opens a confirmation dialog that calls unregRdl.
 * Observers of lastUpdate, balance and unreg each receive this activity. A returned OTP response
 * rewrites the balance and last update on screen and in preferences.
 */
package id.melsano.ui.rdl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.utils.formatCurrency
import id.melsano.model.response.RdlInformationResponse
import id.melsano.model.response.VerifyOtpRdlResponse
import id.melsano.ui.common.CustomDialog
import kotlinx.coroutines.launch
import o.UnregisterRdlRequest
import org.koin.androidx.viewmodel.ext.android.viewModel

class RdlProfileActivity : BaseActivity(R.layout.activity_rdl_profile) {

    /**
     * Lazy, so the extras are read and cast only once, on first use, and both initViews and
     * bindData share that same list; the intent must carry it under this key.
     */
    private val listRdlInfo by lazy { intent?.extras?.get("list_rdl_info") as MutableList<RdlInformationResponse> }
    private val viewModel: RdlProfileViewModel by viewModel()
    private val preferences get() = preferenceManager
    private val app_bar get() = findViewById<Toolbar>(R.id.app_bar)
    private val rv_rdl get() = findViewById<RecyclerView>(R.id.rv_rdl)
    private val btn_update_balance_rdl get() = findViewById<Button>(R.id.btn_update_balance_rdl)
    private val btn_unreg get() = findViewById<Button>(R.id.btn_unreg)
    private val tv_balance get() = findViewById<TextView>(R.id.tv_balance)
    private val tv_last_update get() = findViewById<TextView>(R.id.tv_last_update)
    private val tv_account_number get() = findViewById<TextView>(R.id.tv_account_number)
    private val tv_account_owner get() = findViewById<TextView>(R.id.tv_account_owner)
    /**
     * Starts as an empty response until bindData picks the default entry; the click handlers and
     * dialog read this field when tapped, not when they are set up.
     */
    private var rdlInfo: RdlInformationResponse = RdlInformationResponse()

    /**
     * Built on first use in initViews; RdlItemListener receives clicks on child views with id
     * layout_add_data_rdl inside each item.
     */
    private val rdlInfoAdapter by lazy {
        GeneralRecyclerViewAdapter(
            ItemDiffCallback(),
            R.layout.item_account_rdl_information,
            listOf(R.id.layout_add_data_rdl),
            RdlInfoItemBinder,
            onChildClick = RdlItemListener(this)
        )
    }

    /**
     * The confirm lambda reads rdlInfo.bankId when the user taps yes, so it uses the entry chosen
     * in bindData; cancel only closes the dialog.
     */
    private val unregRdlPopUp: CustomDialog by lazy {
        CustomDialog(
            this, getString(R.string.rdl_popupunreg_title),
            getString(R.string.rdl_popupunreg_desc), R.drawable.ic_notif_unreg,
            getString(R.string.button_yes),
            { viewModel.unregRdl(UnregisterRdlRequest(rdlInfo.bankId)) },
            getString(R.string.button_cancel),
            {}
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rdlInfoAdapter.setData(listRdlInfo)

        rv_rdl.apply {
            adapter = rdlInfoAdapter
            layoutManager = LinearLayoutManager(this@RdlProfileActivity, RecyclerView.HORIZONTAL, false)
        }
        btn_update_balance_rdl.setOnClickListener {
            with(viewModel) {
                loading.value = true
                // A null bankId is sent as 0.
                viewModelScope.launch { fetchRdlBalance(rdlInfo.bankId ?: 0) }
            }
        }
        btn_unreg.apply {
            // Visibility comes from the stored registration flag and is set only here, not updated
            // when unreg emits.
            isVisible = preferences.rdlRegistrationStatus
            setOnClickListener {
                unregRdlPopUp.show()
            }
        }
        bindViewModel(viewModel)
        with(viewModel) {
            observe(lastUpdate, RdlLastUpdateObserver(this@RdlProfileActivity))
            observe(balance, RdlBalanceObserver(this@RdlProfileActivity))
            observe(unreg, RdlUnregObserver(this@RdlProfileActivity))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the RDL OTP verification
                498 -> {
                    val response = data?.extras?.get("response_otp_rdl") as VerifyOtpRdlResponse
                    val decimalSeparator = this.getString(R.string.currency_separator)
                    response.balance?.let {
                        // The balance is truncated to whole units for display, e.g. 1500.75 shows
                        // as formatted 1500, while the preference keeps the full 1500.75.
                        tv_balance.text = it.toDouble().toLong().formatCurrency(this)
                        preferences.balanceRdl = it.toDouble()
                    }
                    tv_last_update.text = response.lastUpdate
                    // The string template turns a null lastUpdate into the text "null" in
                    // preferences, while the view receives null.
                    preferences.lastUpdateRdl = "${response.lastUpdate}"
                }
            }
        }
    }

    override fun bindData(savedInstanceState: Bundle?) {
        setupToolbar(
            app_bar,
            app_bar.findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.global_rdl), R.drawable.ic_back_white
        )
        // Takes the first entry flagged bankDefault; with no such entry or an empty list, an empty
        // response leaves balance and last update showing "-".
        rdlInfo = listRdlInfo.firstOrNull { it.bankDefault == true } ?: RdlInformationResponse()
        tv_balance.text = rdlInfo.availableBalance?.toLong()?.formatCurrency(this) ?: "-"
        tv_last_update.text = rdlInfo.balanceLastUpdate ?: "-"
        tv_account_number.text = rdlInfo.bankAccountNumber
        tv_account_owner.text = rdlInfo.bankHolderName
    }
}
