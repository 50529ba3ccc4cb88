package o

import id.melsano.data.remote.RemoteDataSource
import retrofit2.Response

/**
 * Sends no request body; setFingerprint is called without arguments. Built on an ApiRequestScope,
 * each invocation creates a fresh invoker, so no state carries between calls.
 */
class SetFingerprintSuspend private constructor(
    private val remoteDataSource: RemoteDataSource?,
    private val outer: ApiRequestScope?
) {
    constructor(remoteDataSource: RemoteDataSource) : this(remoteDataSource, null)

    constructor(outer: ApiRequestScope) : this(null, outer)

    suspend operator fun invoke(): Any =
        if (outer != null) outer.execute(SetFingerprintInvoker(outer)::invoke) else remoteDataSource!!.apiService.setFingerprint()
}
