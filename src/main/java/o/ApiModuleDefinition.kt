package o

import id.melsano.service.PortfolioLoanService

import kotlin.jvm.internal.Lambda

import okhttp3.CertificatePinner

import org.koin.core.definition.Kind

import retrofit2.Retrofit

/**
 * Registers every API dependency as a singleton in the root scope. The Pair values built after
 * each registration are never read.
 */
object ApiModuleDefinition : Lambda<Unit>(1), Function1<DependencyModule, Unit> {
    override fun invoke(module: DependencyModule) {
        val rootQualifier = RootScope.qualifier
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<Nothing>()
        val apiDependencyFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, ApiDependency::class, null, ApiModuleLambda, kind, secondaryTypes),
            module
        )
        // Read once without further use
        val eagerInstances = module.eagerInstances
        val createdAtStart = module.createdAtStart
        Pair(module, apiDependencyFactory)
        val apiClientDependencyFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, ApiClientDependency::class, null, ApiModuleLambda2, kind, secondaryTypes),
            module
        )
        Pair(module, apiClientDependencyFactory)
        val portfolioLoanServiceFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, PortfolioLoanService::class, null, ApiModuleLambda3, kind, secondaryTypes),
            module
        )
        Pair(module, portfolioLoanServiceFactory)
        val certificatePinnerFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, CertificatePinner::class, null, ApiModuleLambda4, kind, secondaryTypes),
            module
        )
        Pair(module, certificatePinnerFactory)
        // Both Retrofit definitions share the type Retrofit, so these named qualifiers are the
        // only thing telling them apart. Any consumer must ask for the same name.
        val lenderRetrofitQualifier = NamedQualifier("lender_retrofit")
        val lenderRetrofitInstanceFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, Retrofit::class, lenderRetrofitQualifier, LenderRetrofitFactory, kind, secondaryTypes),
            module
        )
        Pair(module, lenderRetrofitInstanceFactory)
        val newHopeRetrofitQualifier = NamedQualifier("new_hope_retrofit")
        val newHopeRetrofitInstanceFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, Retrofit::class, newHopeRetrofitQualifier, NewHopeRetrofitFactory, kind, secondaryTypes),
            module
        )
        Pair(module, newHopeRetrofitInstanceFactory)
        val contextHolderInstanceFactory = DefinitionRegistrar.register(
            DefinitionEntry(rootQualifier, ContextHolder::class, null, ContextHolderFactory, kind, secondaryTypes),
            module
        )
        Pair(module, contextHolderInstanceFactory)
    }
}
