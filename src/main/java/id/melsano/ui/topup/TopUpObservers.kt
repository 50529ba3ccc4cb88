package id.melsano.ui.topup

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import id.melsano.R
import id.melsano.core.utils.formatCurrency
import id.melsano.core.utils.showToast
import id.melsano.model.response.BankDetail
import id.melsano.model.response.TopUpResponse
import kotlinx.coroutines.launch

/** The lender's virtual accounts, which the method taps hand to the detail screen. */
class TopUpDataObserver(private val activity: TopUpActivity) : Observer<TopUpResponse> {
    override fun onChanged(value: TopUpResponse) {
        activity.vaAccount = value
    }
}

/** A message from the view model is shown as a toast. */
class TopUpMessageObserver(private val activity: TopUpActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.showToast(value)
    }
}

/** A cash-in-hand refresh asked for elsewhere in the app fetches the balance again. */
class TopUpEventObserver(private val activity: TopUpActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.viewModel.viewModelScope.launch { activity.viewModel.fetchBalance() }
    }
}

class DetailTopUpMessageObserver(private val activity: DetailTopUpActivity) : Observer<String> {
    override fun onChanged(value: String) {
        activity.showToast(value)
    }
}

/** A cash-in-hand refresh replaces the balance the detail screen was opened with. */
class DetailTopUpEventObserver(private val activity: DetailTopUpActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        val viewModel = activity.viewModel
        viewModel.viewModelScope.launch {
            viewModel.fetchBalance()
            activity.findViewById<TextView>(R.id.tv_cih).text = (viewModel.cashInHand.value ?: 0L).formatCurrency(activity)
        }
    }
}

/** One account row: bank, account number and name, and its steps while expanded. */
class TopUpMethodBinder(activity: DetailTopUpActivity) : (BankDetail, View, Int) -> Unit {
    override fun invoke(item: BankDetail, view: View, position: Int) {
        view.findViewById<ImageView>(R.id.iv_bank_logo).setImageResource(item.logo)
        view.findViewById<TextView>(R.id.tv_bank_name).text = item.bankName
        view.findViewById<TextView>(R.id.tv_account_number).text = item.accountNumber
        view.findViewById<TextView>(R.id.tv_account_name).text = item.accountName
        view.findViewById<TextView>(R.id.tv_steps).apply {
            text = item.step
            visibility = if (item.isExpand) View.VISIBLE else View.GONE
        }
    }
}

/** A tap on a row opens or closes its steps. */
class TopUpMethodItemListener(private val activity: DetailTopUpActivity) : (BankDetail, Int, View) -> Unit {
    override fun invoke(item: BankDetail, position: Int, view: View) {
        item.isExpand = !item.isExpand
        activity.findViewById<RecyclerView>(R.id.rv_top_up_method).adapter?.notifyItemChanged(position)
    }
}

/** The copy button puts the account number on the clipboard. */
class TopUpMethodCopyListener(private val activity: DetailTopUpActivity) : (BankDetail, Int, View, Int) -> Unit {
    override fun invoke(item: BankDetail, position: Int, view: View, index: Int) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(item.bankName, item.accountNumber))
        activity.showToast(activity.getString(R.string.global_copied))
    }
}
