package o

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class StepFactoryLambda(
    private val `$owner`: ViewModelStoreOwner,
    private val `$qualifier`: ViewModelQualifier?,
    private val `$parameters`: ParameterSupplier?,
    private val `$scope`: BinderContext,
) : () -> ViewModelProvider.Factory {
    /**
     * Builds a SectionVisibilityViewModel factory on each call, from the captured owner,
     * qualifier, parameters and scope.
     */
    override fun invoke(): ViewModelProvider.Factory = createViewModelFactory(
        `$owner`,
        SectionVisibilityViewModel::class,
        `$qualifier`,
        `$parameters`,
        null,
        `$scope`,
    )
}
