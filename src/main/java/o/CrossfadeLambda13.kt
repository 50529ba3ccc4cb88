/*
 * Builds an AnimationVector from the PortfolioLoanService resolved in the given Koin Scope. Each
 * call to invoke constructs a new AnimationVector, and the passed parameters go unused.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda13 : Lambda<AnimationVector>(2), fastMapIndexedNotNull<Scope, ParametersHolder, AnimationVector> {
  override fun invoke(binderContext: Scope, it: ParametersHolder): AnimationVector {
    return AnimationVector(
      binderContext.get<PortfolioLoanService>(PortfolioLoanService::class, null, null)
    )
  }
}
