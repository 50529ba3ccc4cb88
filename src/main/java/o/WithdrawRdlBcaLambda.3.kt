package o

import app.network.WithdrawRdlBcaRequest

internal class WithdrawRdlBcaLambda(
    private val activity: WithdrawRdlBcaActivity
) : Function0<Unit> {
    override fun invoke() {
        // A missing account id falls back to 0 instead of skipping the withdrawal request.
        val viewModel = activity.viewModel.value
        val accountId = activity.accountId.value ?: 0L
        viewModel.withdrawRdlBca(WithdrawRdlBcaRequest(accountId))
    }
}
