/*
 * Returns a new StandaloneViewModel on each invoke. Its constructor takes no arguments, so neither
 * the Scope nor the parameters are consulted.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda24 : Lambda<StandaloneViewModel>(2), fastMapIndexedNotNull<Scope, ParametersHolder, StandaloneViewModel> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): StandaloneViewModel {
    return StandaloneViewModel()
  }
}
