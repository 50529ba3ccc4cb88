/*
 * Registers a singleton BeRepository, built by BeRepositoryDefinition, in the root scope of the
 * given Koin module. It builds a BeanDefinition with no qualifier and no extra bound types, then
 * passes it and the module to DefinitionRegistrar.register.
 */
package o

import org.koin.core.module.Module
import org.koin.core.definition.BeanDefinition

import org.koin.core.definition.Kind

object ApiModuleConfig : (Module) -> Unit {
    override fun invoke(module: Module) {
        val definition = BeRepositoryDefinition
        val scopeQualifier = Accumulator.rootScopeQualifier
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<Nothing>()
        val primaryType = BeRepository::class
        val factory = DefinitionRegistrar.register(
            BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes),
            module
        )
        val createdAtStart = module.createdAtStart
        Pair(module, factory)
    }
}
