package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object SlideMappingsFactory : Lambda<SlideMappings>(2),
    ScopeDefinition<Scope, ParametersHolder, SlideMappings> {
  /**
   * Kotlin evaluates these five lookups left to right, so the first failing lookup or cast aborts
   * before later ones run.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SlideMappings =
      SlideMappings(scope.get(null, MainRepository::class, null)
      as MainRepository,
      scope.get(null, SupportRepository::class, null)
      as SupportRepository,
      scope.get(null, PreferenceManager::class, null)
      as PreferenceManager,
      scope.get(null, SlideDataSource::class, null)
      as SlideDataSource,
      scope.get(null, SlideService::class, null)
      as SlideService)
}
