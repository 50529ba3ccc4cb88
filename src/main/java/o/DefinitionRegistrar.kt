@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package o

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

// Pieces of koin-core 3.5.3 that its Kotlin callers can't reach (internal or inlined there), under
// the names the module code uses for them.

/** Wraps a definition in the instance factory of its kind and indexes it in the module. */
object DefinitionRegistrar {
    fun <T> register(definition: BeanDefinition<T>, module: Module): InstanceFactory<T> {
        val factory = if (definition.kind == Kind.Singleton) SingleInstanceFactory(definition) else FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}

/** The root scope's qualifier (ScopeRegistry.rootScopeQualifier). */
object RootScopeHolder {
    val qualifier: StringQualifier get() = ScopeRegistry.rootScopeQualifier

    object Accessor {
        fun qualifier(): StringQualifier = ScopeRegistry.rootScopeQualifier
    }
}

object RootScope {
    val qualifier: StringQualifier get() = ScopeRegistry.rootScopeQualifier
}

object Accumulator {
    val rootScopeQualifier: StringQualifier get() = ScopeRegistry.rootScopeQualifier
}

/** Module._createdAtStart. */
val Module.createdAtStart: Boolean get() = _createdAtStart

/** The named qualifier a definition asks for; the other arguments are only the checked parameter names. */
object DefinitionSupport {
    fun checkedQualifier(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String, name: String): StringQualifier =
        StringQualifier(name)
}
