package app

import o.LenderRepository

/**
 * The mutual-fund (reksadana) registration's view model as first registered, holding the lender
 * repository; the screen uses id.melsano.ui.marketplace.register.PreviewRegisterReksadanaViewModel.
 */
public class ReksadanaRegistrationViewModel(public val lenderRepository: LenderRepository) : BaseViewModel() {

}
