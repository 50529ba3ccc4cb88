/*
 * Koin factory callback that assembles an AnimationScope from three dependencies looked up in the
 * given scope, each without a qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager
import kotlin.jvm.internal.Lambda

internal object AnimationScopeFactory : Lambda<AnimationScope>(2),
    Function2<Scope, ParametersHolder, AnimationScope> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnimationScope {
    // Dependencies are resolved in this order before being passed on in a different one.
    val repository = scope.get<MainRepository>(MainRepository::class, null, null) as MainRepository
    val manager = scope.get<PreferenceManager>(PreferenceManager::class, null, null) as PreferenceManager
    val supportRepository = scope.get<SupportRepository>(SupportRepository::class, null, null) as SupportRepository
    // The constructor takes the manager first, then the main repository, then the support
    // repository; lookup order matters only for which missing definition fails first.
    return AnimationScope(manager, repository, supportRepository)
  }
}
