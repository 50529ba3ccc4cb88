package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderLambda(
    private val store: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: () -> ParametersHolder?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Parameters go through as the lambda itself, so they are not evaluated here.
        return AppUtils.lookupViewModelFactory(
            this.store, FundingViewModel::class, this.qualifier, this.parameters, null, this.scope
        )
    }
}
