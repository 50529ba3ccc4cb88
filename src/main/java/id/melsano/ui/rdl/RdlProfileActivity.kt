package id.melsano.ui.rdl

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.common.extensions.fromGlobalNumberToIdrNumber
import id.melsano.common.extensions.fromGlobalNumberToIdrNumberWithDecimal
import id.melsano.common.extensions.toCurrencyFormat
import id.melsano.core.base.BaseActivity
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.model.response.RdlInformationResponse
import id.melsano.model.response.VerifyOtpRdlResponse
import id.melsano.ui.common.CustomDialog
import kotlinx.android.synthetic.main.activity_rdl_profile.*
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RdlProfileActivity : BaseActivity(R.layout.activity_rdl_profile) {

    /**
     * Read lazily on first use; the caller must supply this extra, or the cast throws.
     */
    private val listRdlInfo by lazy { intent?.extras?.get("list_rdl_info") as MutableList<RdlInformationResponse> }
    private val viewModel: RdlProfileViewModel by viewModel()
    private var rdlInfo: RdlInformationResponse = RdlInformationResponse()

    private val rdlInfoAdapter by lazy {
        GeneralRecyclerViewAdapter(
            context = resourceProvider,
            layoutItem = R.layout.item_account_rdl_information,
            layoutAddData = listOf(R.id.layout_add_data_rdl),
            viewBinder = RdlInfoItemBinder,
            listener = RdlItemListener(this)
        )
    }

    private val unregRdlPopUp: CustomDialog by lazy {
        CustomDialog(
            activity = this, title = getString(R.string.rdl_popupunreg_title),
            desc = getString(R.string.rdl_popupunreg_desc), image = R.drawable.ic_notif_unreg,
            positiveButtonText = getString(R.string.button_yes),
            positiveButtonListener = { finish() },
            negativeButtonText = getString(R.string.button_cancel),
            negativeButtonListener = {}
        )
    }

    override fun initViews(savedInstanceState: Bundle?) {
        rdlInfoAdapter.setItems(listRdlInfo)

        rv_rdl.apply {
            adapter = rdlInfoAdapter
            layoutManager = LinearLayoutManager(this@RdlProfileActivity, RecyclerView.HORIZONTAL, false)
        }
        btn_update_balance_rdl.setOnClickListener {
            with(viewModel) {
                loading.j(true)
                viewModelScope.launch { fetchRdlBalance() }
            }
        }
        btn_unreg.apply {
            // The unregister button appears only when the stored preference allows it.
            isVisible = preferences.canUnregisterRdl()
            setOnClickListener {
                unregRdlPopUp.show()
            }
        }
        super.initViewModel(viewModel)
        with(viewModel) {
            observe(lastUpdate, RdlLastUpdateObserver(this@RdlProfileActivity))
            observe(balance, RdlBalanceObserver(this@RdlProfileActivity))
            observe(unreg, RdlUnregObserver(this@RdlProfileActivity))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results are handled, so a cancelled OTP flow keeps the balance already
        // shown.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the RDL OTP verification
                498 -> {
                    // The OTP screen must return its response under this key; the cast fails if
                    // that extra is absent.
                    val response = data?.extras?.get("response_otp_rdl") as VerifyOtpRdlResponse
                    val decimalSeparator = this.getString(R.string.currency_separator)
                    // A null balance leaves the balance text and the stored balance untouched, but
                    // the last-update fields are still overwritten.
                    response.balance?.let {
                        tv_balance.text = getString(
                            R.string.calculator_result,
                            if (it.contains(".")) it.fromGlobalNumberToIdrNumber(decimalSeparator, this.getString(R.string.currency_separator_last))
                            else it.fromGlobalNumberToIdrNumberWithDecimal(decimalSeparator)
                        )
                        // The raw response string is stored, not the formatted text; a non-numeric
                        // value throws here.
                        preferences.setRdlBalance(it.toDouble())
                    }
                    tv_last_update.text = response.lastUpdate
                    preferences.setRdlLastUpdate("${response.lastUpdate}")
                }
            }
        }
    }

    override fun bindData(savedInstanceState: Bundle?) {
        setupToolbar(
            app_bar as Toolbar,
            app_bar.findViewById<TextView>(R.id.toolbar_title_big),
            getString(R.string.global_rdl), R.drawable.ic_back_white
        )
        // The primary account is shown; with none, an empty response makes balance and last update
        // fall back to "-".
        rdlInfo = listRdlInfo.firstOrNull { it.isPrimary == true } ?: RdlInformationResponse()
        tv_balance.text = rdlInfo.balance?.toCurrencyFormat(this) ?: "-"
        tv_last_update.text = rdlInfo.lastUpdate ?: "-"
        tv_account_number.text = rdlInfo.accountNumber
        tv_account_owner.text = rdlInfo.accountOwner
    }
}
