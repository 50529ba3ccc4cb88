/*
 * Builds a BeRepository by resolving a qualified Retrofit instance from the Koin scope, creating a
 * BeApiService from it, and wrapping that service in a BeRemoteDataSource.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.openingaccount.api.BeApiService
import retrofit2.Retrofit

internal object BeRepositoryDefinition : (Scope, ParametersHolder) -> BeRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BeRepository {
        // The qualifier comes from DefinitionSupport.checkedQualifier, given the name
        // new_hope_retrofit, and decides which registered Retrofit the get call returns.
        val qualifier = DefinitionSupport.checkedQualifier(scope, "\$this\$single", parameters, "it", "new_hope_retrofit")
        val apiService: BeApiService =
            scope.get<Retrofit>(Retrofit::class, qualifier, null).create(BeApiService::class.java)
        val dataSource = BeRemoteDataSource(apiService)
        return BeRepository(dataSource)
    }
}
