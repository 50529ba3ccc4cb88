package id.melsano.openingaccount.ui.registration

import o.ErrorResponse2
import o.RegistrationViewModel

class FinancialInformationErrorObserver(private val viewModel: RegistrationViewModel): Function1<ErrorResponse2, Unit> {
        override fun invoke(it: ErrorResponse2) {
            // Only forwards the error; stored financial data and its flag stay unchanged.
            viewModel.errorLiveData.value = it
        }
    }
