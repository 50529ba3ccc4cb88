/*
 * Shows how to top up through virtual accounts for the one funding method picked on the previous
 * screen. setupViews reads the cash-in-hand amount, the method name and a TopUpResponse from the
 * intent extras. It then uses the method and the stored account type to choose a slice of the bank
 * list from getListBank and a matching array of step strings. setSteps writes step i onto bank i
 * before the list reaches the adapter, so each row carries its own instructions. The view model
 * observers are registered last.
 */
package id.melsano.ui.topup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.melsano.core.utils.GeneralRecyclerViewAdapter
import id.melsano.core.utils.ItemDiffCallback
import id.melsano.core.utils.formatCurrency
import id.melsano.core.base.BaseActivity
import id.melsano.model.response.BankDetail
import id.melsano.model.response.TopUpResponse
import id.melsano.R
import org.koin.android.ext.android.inject

class DetailTopUpActivity : BaseActivity(R.layout.activity_detail_top_up) {
    val viewModel: TopUpViewModel by inject()
    /**
     * Read lazily, the first time getListBank is called inside setupViews. The cast needs the
     * va_account extra to be a TopUpResponse, so a missing or differently typed value throws
     * there.
     */
    private val topUpResponse: TopUpResponse by lazy {
        intent.extras?.get("va_account") as TopUpResponse
    }

    /**
     * Built lazily, on first access, when setupViews attaches it to the RecyclerView.
     */
    private val topUpMethodAdapter: GeneralRecyclerViewAdapter<BankDetail> by lazy {
        GeneralRecyclerViewAdapter<BankDetail>(
            ItemDiffCallback(),
            R.layout.viewholder_top_up_method,
            listOf(R.id.btn_copy),
            TopUpMethodBinder(this),
            TopUpMethodItemListener(this),
            TopUpMethodCopyListener(
                this
            )
        )
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        findViewById<TextView>(R.id.tv_cih).text =
            intent.getLongExtra("cih", 0).formatCurrency(this)
        findViewById<RecyclerView>(R.id.rv_top_up_method).apply {
            adapter = topUpMethodAdapter
            layoutManager = LinearLayoutManager(
                this@DetailTopUpActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        }

        val steps: List<String>
        val method = intent.getStringExtra("method")
        // Any method other than mobile or internet banking is shown as ATM
        val vaAccounts = when (method) {
            "Mobile Banking" -> {
                val isScheme = preferences().getAccountType()
                findViewById<TextView>(R.id.tv_funding_method).text =
                    getString(R.string.home_topup_subtitletranfer, "Mobile Banking")
                findViewById<TextView>(R.id.tv_funding_method_desc).text =
                    getString(R.string.home_topup_subtitle1)
                // Account type 1 keeps the first four banks and every other type keeps the first
                // two. take never throws on a shorter list: for example, a three-bank list with
                // type 1 yields all three banks.
                val vaAccounts = topUpResponse.getListBank(this, true).run {
                    take(if (isScheme == 1) 4 else 2)
                }
                // Types 3 and 2 each have their own step array. Type 1 and any other value fall
                // through to the default mobile-banking array.
                steps = if (isScheme == 3) {
                    resources.getStringArray(R.array.top_up_via_mobile_banking_konven).toList()
                } else if (isScheme == 2) {
                    resources.getStringArray(R.array.top_up_via_mobile_banking_syariah).toList()
                } else {
                    resources.getStringArray(R.array.top_up_via_mobile_banking).toList()
                }
                setSteps(vaAccounts, steps)
                vaAccounts
            }
            "Internet Banking" -> {
                val isScheme = preferences().getAccountType()
                findViewById<TextView>(R.id.tv_funding_method).text =
                    getString(R.string.top_up_via, "Internet Banking")
                findViewById<TextView>(R.id.tv_funding_method_desc).text =
                    getString(R.string.home_topup_subtitle1)
                // subList needs a long enough list. Types 3 and 2 keep only index 1, a single row
                // with the second bank. Other types keep indices 2 and 3, which needs at least
                // four banks or the call throws.
                val vaAccounts = if (isScheme == 3) {
                    steps = resources.getStringArray(R.array.top_up_via_internet_banking_konven)
                        .toList()
                    topUpResponse.getListBank(this, false).subList(1, 2)
                } else if (isScheme == 2) {
                    steps =
                        resources.getStringArray(R.array.top_up_via_internet_banking_syariah)
                            .toList()
                    topUpResponse.getListBank(this, false).subList(1, 2)
                } else {
                    steps = resources.getStringArray(R.array.top_up_via_internet_banking).toList()
                    topUpResponse.getListBank(this, false).subList(2, 4)
                }
                setSteps(vaAccounts, steps)
                vaAccounts
            }
            else -> {
                val isScheme = preferences().getAccountType()
                findViewById<TextView>(R.id.tv_funding_method).text =
                    getString(R.string.top_up_via, "ATM")
                findViewById<TextView>(R.id.tv_funding_method_desc).text =
                    getString(R.string.home_topup_subtitle1)
                // Type 1 shows every bank the response lists, and the other types show at most the
                // first four.
                val vaAccounts = topUpResponse.getListBank(this, false).run {
                    if (isScheme == 1) this else take(4)
                }
                steps = if (isScheme == 1) {
                    resources.getStringArray(R.array.top_up_via_atm).toList()
                } else if (isScheme == 2) {
                    resources.getStringArray(R.array.top_up_via_atm_syariah).toList()
                } else {
                    resources.getStringArray(R.array.top_up_via_atm_konven).toList()
                }
                setSteps(vaAccounts, steps)
                vaAccounts
            }
        }

        // Runs after setSteps, so each BankDetail already holds its step when the adapter receives
        // it.
        topUpMethodAdapter.setData(vaAccounts)

        viewModel.apply {
            observeViewModel(this)
            observe(message, DetailTopUpMessageObserver(this@DetailTopUpActivity))
            observe(preferenceManager.checkerRefreshCih, DetailTopUpEventObserver(this@DetailTopUpActivity))
        }
    }

    // Gives each account the step text at the same index
    fun setSteps(vaAccounts: List<BankDetail>, steps: List<String>) {
        // Changes the BankDetail objects in place. steps must have at least as many entries as
        // vaAccounts, or steps[index] throws. Extra steps are ignored: two banks and five steps
        // use only steps 0 and 1.
        vaAccounts.forEachIndexed { index, item ->
            item.step = steps[index]
        }
    }

    override fun setupToolbar(savedInstanceState: Bundle?) {
        // Puts the top-up title in the big title view inside app_bar and shows the white back
        // icon, as TopUpActivity does.
        initToolbar(
            findViewById(R.id.app_bar),
            findViewById<View>(R.id.app_bar).findViewById(R.id.toolbar_title_big),
            getString(R.string.home_topup_title),
            R.drawable.ic_back_white
        )
    }
}
