package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Deferred Koin factory: each call builds a new factory for viewModelClass (PrivyVerificationFormViewModel, ScreenViewModel, FormState, SimulationViewModel, OccupationInformationBcaViewModel, HomeViewModel, ConfirmOtpSellViewModel, FinancialViewModel, DateFilterViewModel, ReksaDanaViewModel, MainViewModel, AvailableMarketplaceViewModel, LoanDetailViewModel, RegistrationViewModel, PortfolioViewModel) from the owner,
 * qualifier, parameters and scope fixed at construction. Parameters stay a function, so they are
 * read only when the view model is created. Given an owner producer, the owner is
 * produced again on every call.
 */
class ViewModelFactoryProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val viewModelClass: KClass<out ViewModel>,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
    private val scope: Scope
) : () -> ViewModelProvider.Factory {

    constructor(
        owner: ViewModelStoreOwner,
        viewModelClass: KClass<out ViewModel>,
        qualifier: Qualifier?,
        parameters: (() -> Any?)?,
        scope: Scope
    ) : this({ owner }, viewModelClass, qualifier, parameters, scope)

    override fun invoke(): ViewModelProvider.Factory =
        ViewModelFactories.create(ownerProducer(), viewModelClass, qualifier, parameters, null, scope)
}
