package app.main.feature.withdraw

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import app.WithdrawViewModel
import app.network.WithdrawRequest
import java.util.Locale
import id.melsano.model.response.TransactionWithdrawalResponse
import id.melsano.ui.withdraw.WithdrawActivity
import id.melsano.ui.withdraw.ConfirmWithdrawActivity
import id.melsano.ui.withdraw.getCih
import id.melsano.ui.withdraw.getWithdraw
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The withdraw screen's load: the cash in hand. */
class LoadDataBlock(private val viewModel: WithdrawViewModel, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.getCih() }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The withdraw screen's submit: the quote for the amount entered. */
class SubmitWithdrawBlock(private val viewModel: WithdrawViewModel, private val amount: Long, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.getWithdraw(amount) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** Shows the cash in hand the amount may not pass. */
class LoadResultObserver(private val activity: WithdrawActivity) : Observer<Long> {
    override fun onChanged(value: Long) {
        activity.findView(id.melsano.R.id.tv_cash_in_hand)?.let { (it as TextView).text = String.format(Locale("in", "ID"), "Rp %,d", value) }
    }
}

/** A quote opens the confirmation screen with the request it was asked for (request 387). */
class WithdrawResultObserver(private val activity: WithdrawActivity) : Observer<TransactionWithdrawalResponse> {
    override fun onChanged(value: TransactionWithdrawalResponse) {
        activity.startActivityForResult(
            Intent(activity, ConfirmWithdrawActivity::class.java)
                .putExtra("withdraw_request", WithdrawRequest(value.withdrawalAmount, null))
                .putExtra("transaction_withdraw", value),
            387
        )
    }
}
