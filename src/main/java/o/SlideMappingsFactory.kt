/*
 * Koin factory callback with the largest dependency set in this package: it builds SlideMappings
 * from five services resolved from the same scope.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object SlideMappingsFactory : Lambda<SlideMappings>(2),
    ScopeDefinition<Scope, ParametersHolder, SlideMappings> {
  /**
   * Each get uses no qualifier and no parameters, and the lookups run left to right, so the first
   * missing definition stops construction with Koin's exception.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SlideMappings =
      SlideMappings(scope.get<MainRepository>(MainRepository::class, null, null)
      as MainRepository,
      scope.get<SupportRepository>(SupportRepository::class, null, null)
      as SupportRepository,
      scope.get<PreferenceManager>(PreferenceManager::class, null, null)
      as PreferenceManager,
      scope.get<SlideDataSource>(SlideDataSource::class, null, null)
      as SlideDataSource,
      scope.get<SlideService>(SlideService::class, null, null)
      as SlideService)
}
