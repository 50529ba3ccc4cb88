package o

import androidx.lifecycle.r0_2
import androidx.lifecycle.u0

class ViewModelProviderFactory(
    private val owner: u0,
    private val qualifier: ViewModelQualifier,
    private val parameters: ParametersDefinition,
    private val scope: ScopeHolder
) : () -> r0_2.b {
    override fun invoke(): r0_2.b {
        // Always builds AreaSelectViewModel with the stored qualifier, parameters and scope, and
        // passes no extras.
        return owner.createGlideUrlLoader(
            clazz = AreaSelectViewModel::class,
            qualifier = qualifier,
            parameters = parameters,
            extras = null,
            scope = scope
        )
    }
}
