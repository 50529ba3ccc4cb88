package id.melsano.ui.marketplace.loan.loaninformation

/** Adds the menu titles that should be shown to the navigation content. */
class FilterListAction(
    private val activity: LoanInformationActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        with(activity) {
            // Loan information needs the flag true and the payor title needs checkPayorInfo; every
            // other title is always added, in order.
            viewModel.value.map { menu ->
                val canRegister = when {
                    menu == getString(R.string.loan_information) -> it
                    menu == "Informasi Payor" -> checkPayorInfo()
                    else -> true
                }
                if (canRegister) listNavigationContent.add(menu)
            }
        }
    }
}
