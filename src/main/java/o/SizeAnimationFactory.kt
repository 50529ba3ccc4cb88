package o

/**
 * Needs no dependencies, so each call returns a new SizeAnimationModifier and ignores the
 * parameters.
 */
internal object SizeAnimationFactory : Function2<BinderContext, SaverInput, SizeAnimationModifier> {
  override fun invoke(scope: BinderContext, it: SaverInput): SizeAnimationModifier {
    return SizeAnimationModifier()
  }
}
