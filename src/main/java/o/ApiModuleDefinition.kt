/*
 * Koin module body that registers seven singleton definitions: two API dependency holders, the
 * portfolio loan service, a certificate pinner, two Retrofit instances and a context holder. Each
 * BeanDefinition pairs a type, and optionally a qualifier, with a factory object that Koin calls
 * to build the instance. DefinitionRegistrar.register adds the definition to the module passed in.
 * Because every definition is a singleton, each factory runs at most once per Koin container, on
 * the first request for its type.
 */
package o

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.definition.BeanDefinition

import id.melsano.service.PortfolioLoanService

import kotlin.jvm.internal.Lambda

import okhttp3.CertificatePinner

import org.koin.core.definition.Kind

import retrofit2.Retrofit

object ApiModuleDefinition : Lambda<Unit>(1), Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // Every definition uses this root scope qualifier and the Singleton kind, and none lists
        // secondary types, so each one is looked up only by its declared class and qualifier.
        val rootQualifier = RootScope.qualifier
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<Nothing>()
        val apiDependencyFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, ApiDependency::class, null, ApiModuleLambda, kind, secondaryTypes),
            module
        )
        // Read once without further use
        val eagerInstances = module.eagerInstances
        val createdAtStart = module.createdAtStart
        Pair(module, apiDependencyFactory)
        val apiClientDependencyFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, ApiClientDependency::class, null, ApiModuleLambda2, kind, secondaryTypes),
            module
        )
        Pair(module, apiClientDependencyFactory)
        val portfolioLoanServiceFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, PortfolioLoanService::class, null, ApiModuleLambda3, kind, secondaryTypes),
            module
        )
        Pair(module, portfolioLoanServiceFactory)
        val certificatePinnerFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, CertificatePinner::class, null, ApiModuleLambda4, kind, secondaryTypes),
            module
        )
        Pair(module, certificatePinnerFactory)
        // Both Retrofit definitions bind the same class, so these string qualifiers are what keep
        // their Koin keys apart. Any code that injects one of them must pass the matching name.
        val lenderRetrofitQualifier = StringQualifier("lender_retrofit")
        val lenderRetrofitInstanceFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, Retrofit::class, lenderRetrofitQualifier, LenderRetrofitFactory, kind, secondaryTypes),
            module
        )
        Pair(module, lenderRetrofitInstanceFactory)
        val newHopeRetrofitQualifier = StringQualifier("new_hope_retrofit")
        val newHopeRetrofitInstanceFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, Retrofit::class, newHopeRetrofitQualifier, NewHopeRetrofitFactory, kind, secondaryTypes),
            module
        )
        Pair(module, newHopeRetrofitInstanceFactory)
        val contextHolderInstanceFactory = DefinitionRegistrar.register(
            BeanDefinition(rootQualifier, ContextHolder::class, null, ContextHolderFactory, kind, secondaryTypes),
            module
        )
        Pair(module, contextHolderInstanceFactory)
    }
}
