package o

import kotlin.jvm.internal.Lambda

/**
 * Produces a VerificationStateHolder from the unqualified ApiRequestHolder; params is never read.
 */
internal object VerificationStateHolderFactory : Lambda<VerificationStateHolder>(2), Function2<BinderContext, SaverInput, VerificationStateHolder> {
    override fun invoke(scope: BinderContext, params: SaverInput): VerificationStateHolder {
        return (VerificationStateHolder(scope.get<ApiRequestHolder>(null, ApiRequestHolder::class, null)))
    }
}
