/*
 * Zero-argument callback that asks the handler for permission again.
 */
package o

class RetryLambda(private val handler: PermissionHandler) : Function0<Unit> {

    override fun invoke() {
        retry()
    }

    fun retry() {
        handler.askPermission()
    }
}
