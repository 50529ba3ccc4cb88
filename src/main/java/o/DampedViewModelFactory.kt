package o

/**
 * The input is ignored; only DampedSource is resolved from the scope.
 */
internal object DampedViewModelFactory : (BinderContext, SaverInput) -> ViewModelHost {
    override fun invoke(
        scope: BinderContext,
        input: SaverInput
    ): ViewModelHost {
        return ViewModelHost(
            overDamped = scope.get(null, DampedSource::class, null),
        )
    }
}
