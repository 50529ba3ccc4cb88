package o

/**
 * The input is ignored; only DampedSource is resolved from the scope.
 */
internal object DampedHolderFactory : (BinderContext, SaverInput) -> DampedHolder {
    override fun invoke(
        scope: BinderContext,
        input: SaverInput
    ): DampedHolder {
        return DampedHolder(
            overDamped = scope.get(null, DampedSource::class, null),
        )
    }
}
