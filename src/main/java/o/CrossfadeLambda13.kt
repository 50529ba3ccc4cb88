package o

import id.melsano.service.PortfolioLoanService
import kotlin.jvm.internal.Lambda

internal object CrossfadeLambda13 : Lambda<AnimationVector>(2), fastMapIndexedNotNull<BinderContext, SaverInput, AnimationVector> {
  override fun invoke(binderContext: BinderContext, it: SaverInput): AnimationVector {
    // PortfolioLoanService is looked up by class, with null qualifier and parameters, then passed
    // to AnimationVector.
    return AnimationVector(
      binderContext.get<PortfolioLoanService>(null, ClassResolver.resolve(PortfolioLoanService::class.java), null)
    )
  }
}
