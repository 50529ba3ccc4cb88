package common

/** The confirmation's view model under the name its submit and saving-type lookup import. */
typealias ConfirmationDataViewModel = o.ConfirmationDataViewModel
