/*
 * On each invoke, builds the ViewModelProvider.Factory for FundingHistoryViewModel by passing the
 * stored owner, Koin qualifier, parameters and scope to ImageLoader.getViewModelFactory, with null
 * as the fifth argument.
 */
package ui

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class FundingHistoryViewModelFactoryProducer(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: Scope,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        ImageLoader.getViewModelFactory(
            owner,
            FundingHistoryViewModel::class,
            qualifier,
            parameters,
            null,
            scope
        )
}
