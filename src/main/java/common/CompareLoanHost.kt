package common

import core.LoanDetailCompareViewModel
import id.melsano.core.utils.preference.PreferenceManager

/**
 * What the loan compare screen's tracking reads of it: its view model, whether an amount was
 * filled in, and the stored user data.
 */
class CompareLoanHost(
    val viewModel: Lazy<LoanDetailCompareViewModel>,
    val amountEdited: Boolean,
    val preferenceManager: Lazy<PreferenceManager>,
)
