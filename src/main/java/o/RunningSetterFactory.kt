package o

import kotlin.jvm.internal.Lambda

internal object RunningSetterFactory : Lambda<RunningSetter>(2),
    ScopeDefinition<BinderContext, SaverInput, RunningSetter> {
  /**
   * Lookup failures or a mismatched binding type propagate to the caller.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): RunningSetter =
      RunningSetter(scope.get(null, MainRepository::class, null)
      as MainRepository)
}
