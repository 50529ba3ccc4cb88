/*
 * Forwards the outcome of an asynchronous result to a CallbackToFutureAdapter completer. On
 * success or failure it first tells the tracker the work is finished, then settles the future with
 * the result or the throwable.
 */
package app;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompletionForwardingCallback implements FutureResultCallback {
    public final CompletionTracker callback;
    public final CallbackToFutureAdapter.Completer completer;

    public CompletionForwardingCallback(CompletionTracker tracker, CallbackToFutureAdapter.Completer futureCompleter) {
        callback = tracker;
        completer = futureCompleter;
    }

    @Override
    public final void onSuccess(Object result) {
        // The tracker is told first, so code reacting to the settled future already sees the work
        // marked finished.
        callback.onFinished();
        completer.set(result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        callback.onFinished();
        completer.setException(throwable);
    }
}
