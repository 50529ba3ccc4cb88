package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

// Pieces of koin-core 3.5.3 that its Kotlin callers can't reach (internal or inlined there), under
// the names the module code uses for them.

/** The named qualifier a definition asks for; the other arguments are only the checked parameter names. */
object DefinitionSupport {
    fun checkedQualifier(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String, name: String): StringQualifier =
        StringQualifier(name)
}
