/*
 * Acts as the initializer for CalculatorActivity's lazy view model. When invoked, it fetches a
 * CalculatorViewModel from the Koin container reachable through the given component, passing on
 * the optional qualifier and parameters.
 */
package id.melsano.ui.calculator

import android.content.ComponentCallbacks
import app.core.feature.calculator.CalculatorViewModel
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CalculatorViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CalculatorViewModel {
    override fun invoke(): CalculatorViewModel {
        return callbacks.getKoin().get(CalculatorViewModel::class, qualifier, parameters)
    }
}
