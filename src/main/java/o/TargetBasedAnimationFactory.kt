/*
 * Koin definition that builds a TargetBasedAnimation from two scope lookups, the ApiRequestHolder
 * and then the PreferenceManager, and ignores params. Both bindings must be registered, or Koin
 * resolution throws.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.core.utils.preference.PreferenceManager

import kotlin.jvm.internal.Lambda

internal object TargetBasedAnimationFactory : Lambda<TargetBasedAnimation>(2), Function2<Scope, ParametersHolder, TargetBasedAnimation> {
    override fun invoke(scope: Scope, params: ParametersHolder): TargetBasedAnimation {
        return (TargetBasedAnimation(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null), scope.get<PreferenceManager>(null, PreferenceManager::class, null)))
    }
}
