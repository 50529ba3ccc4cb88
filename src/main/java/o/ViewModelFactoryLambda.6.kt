package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0

// Supplies the view model factory for ScreenViewModel.
class ViewModelFactoryLambda(
    private val owner: u0,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
    private val scope: ScopeHolder,
) : () -> r0_2.b {

    override fun invoke(): r0_2.b {
        // Resolution runs on every invocation with no caching here; the stored arguments are
        // reused unchanged.
        return resolveViewModel(owner, ScreenViewModel::class, qualifier, parameters, null, scope)
    }
}
