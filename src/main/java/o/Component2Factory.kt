package o

import kotlin.jvm.internal.Lambda

internal object Component2Factory : Lambda<Component2>(2),
    ScopeDefinition<BinderContext, SaverInput, Component2> {
  /**
   * Single SupportRepository dependency; the as cast is checked at runtime.
   */
  override fun invoke(scope: BinderContext, params: SaverInput): Component2 =
      Component2(scope.get(null, SupportRepository::class, null)
      as SupportRepository)
}
