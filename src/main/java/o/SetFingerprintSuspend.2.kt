package o

class SetFingerprintSuspend(private val outer: ApiRequestScope) {
    /**
     * Each invocation creates a fresh invoker, so no state carries between calls.
     */
    suspend operator fun invoke(): Any
        = outer.execute(SetFingerprintInvoker(outer))
}
