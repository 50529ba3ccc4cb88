package o

import id.melsano.openingaccount.api.BeApiService
import retrofit2.Retrofit

internal object BeRepositoryDefinition : (BinderContext, InjectionParameters) -> BeRepository {
    override fun invoke(scope: BinderContext, parameters: InjectionParameters): BeRepository {
        // Resolves the Retrofit instance bound under the "new_hope_retrofit" qualifier.
        val qualifier = DefinitionSupport.checkedQualifier(scope, "\$this\$single", parameters, "it", "new_hope_retrofit")
        // If the resolved binding is not a Retrofit, the cast throws ClassCastException.
        val apiService: BeApiService =
            (scope.get(null, Retrofit::class, qualifier) as Retrofit).create(BeApiService::class.java)
        // The chain runs from API service to remote data source to repository.
        val dataSource = BeRemoteDataSource(apiService)
        return BeRepository(dataSource)
    }
}
