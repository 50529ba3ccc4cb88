package o

import kotlin.jvm.internal.Lambda

internal object EndReasonFactory : Lambda<EndReason>(2),
    ScopeDefinition<BinderContext, SaverInput, EndReason> {
  /**
   * Each invoke yields a new EndReason wrapping the resolved MainRepository.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): EndReason =
      EndReason(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
