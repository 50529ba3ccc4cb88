package o

/**
 * The input is ignored; only DampedSource is resolved from the scope.
 */
internal object DampedWrapperFactory : (BinderContext, SaverInput) -> DampedWrapper {
    override fun invoke(
        scope: BinderContext,
        input: SaverInput
    ): DampedWrapper {
        return DampedWrapper(
            overDamped = scope.get(null, DampedSource::class, null),
        )
    }
}
