/*
 * Forwards a future's outcome to a CallbackToFutureAdapter completer. A failure becomes
 * setException, and a success passes through FutureFunctions.DEFAULT_TRANSFORM before being set as
 * the result.
 */
package o

import androidx.concurrent.futures.CallbackToFutureAdapter

public class CompleterCallback(private val completer: CallbackToFutureAdapter.Completer<Any?>) : FutureCallback<Any?> {
    private val transformer: Function<Any?, Any?>

    init {
        this.transformer = FutureFunctions.DEFAULT_TRANSFORM
    }

    public override fun onFailure(t: Throwable) {
        this.completer.setException(t)
    }

    public override fun onSuccess(result: Any?) {
        // If the transform throws, the completer fails with that exception instead of the
        // exception escaping the callback.
        try {
            this.completer.set(this.transformer.apply(result))
        } catch (e: Throwable) {
            this.completer.setException(e)
        }
    }
}
