package id.melsano.ui.marketplace.loan.loaninformation

/** Refreshes the screen when the emitted value is true. */
class RefreshAction(
    private val activity: LoanInformationActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // False emissions are ignored; only true triggers a refresh.
        if (it) {
            activity.refresh()
        }
    }
}
