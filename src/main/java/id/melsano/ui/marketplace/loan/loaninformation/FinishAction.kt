package id.melsano.ui.marketplace.loan.loaninformation

/** Banner action that closes the loan information screen. */
internal class FinishAction(
    private val activity: LoanInformationActivity,
) : () -> Unit {
    /**
     * Used by the fully funded banner; finishing removes this screen from the task.
     */
    override fun invoke() {
        activity.finish()
    }
}
