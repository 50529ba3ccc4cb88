package o

/**
 * This single-dependency counterpart of FadeFactory resolves no PreferenceManager.
 */
internal object FadeOnlyFactory : Function2<BinderContext, SaverInput, Fade> {
  override fun invoke(scope: BinderContext, it: SaverInput): Fade {
    val damped = scope.get(null, ClassResolver.resolve(OverDampedEstimate::class.java), null) as OverDampedEstimate
    return Fade(damped)
  }
}
