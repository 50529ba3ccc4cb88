/*
 * Builds the properties for a compare click: the selected count, one comma-separated string per
 * attribute of the checked loans, then the basic preference properties. It sends them all as one
 * event. Each string filters the checked loans in list order, so the nth entry of every string
 * belongs to the same loan.
 */
package id.melsano.ui.marketplace.loan.compare

import id.melsano.core.utils.orEmptyData

suspend fun LoanCompareActivity.trackClickCompareOnSelectedLoan() {
    val map = mutableListOf<Pair<String, Any?>>().apply {
        add("count selected loan" to viewModel.selectedCount)

        add("selected loan detail grade" to
            (viewModel.loansLiveData.value?.filter { it.isChecked }
                ?.map { it.loanGrade.orEmptyData() } ?: emptyList()).joinToString())

        // Null values are kept: joinToString writes them as the text null, so positions stay
        // aligned across strings.
        add("selected loan detail interest" to
            (viewModel.loansLiveData.value?.filter { it.isChecked }
                ?.map { it.ratePA } ?: emptyList()).joinToString())

        add(
            "selected loan detail initial" to
                (viewModel.loansLiveData.value?.filter { it.isChecked }
                    ?.map { it.borrowerName } ?: emptyList()).joinToString()
        )

        add(
            "selected loan detail group amount" to
                (viewModel.loansLiveData.value?.filter { it.isChecked }
                    ?.map { model ->
                        val amount = model.loanAmount?.toLong()?.toDouble() ?: 0.0
                        // The amount is a whole number after toLong, so no value falls in the .01
                        // gaps between ranges. For example, 50,000,000 gives 1, 75,000,000 gives 2
                        // and 2,000,000,000 gives 5. A missing amount counts as 0 and gives 1.
                        when {
                            amount <= 50_000_000.00 -> 1
                            amount in 50_000_000.01..100_000_000.00 -> 2
                            amount in 100_000_000.01..500_000_000.00 -> 3
                            amount in 500_000_000.01..1_000_000_000.00 -> 4
                            else -> 5
                        }
                    } ?: emptyList()).joinToString()
        )

        add(
            "selected loan detail group payment" to
                (viewModel.loansLiveData.value?.filter { it.isChecked }
                    ?.map { it.paymentType } ?: emptyList()).joinToString()
        )

        add(
            "selected loan detail group tenor" to
                (viewModel.loansLiveData.value?.filter { it.isChecked }
                    ?.map { it.loanTenor?.count } ?: emptyList()).joinToString()
        )
    }.toTypedArray() + preferences.getPropertyBasic2Pairs()

    Tracking.getInstance().moEngageFundingTracking.track("ld - click compare on selected loans", *map)
}
