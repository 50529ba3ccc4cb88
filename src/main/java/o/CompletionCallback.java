/*
 * Bridges a callback to a CallbackToFutureAdapter completer. A read call completes the completer
 * with null, ignoring the delivered result, and then passes itself to the source's asBinder.
 */
package o;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompletionCallback extends setTabContainer {
    private setSupportImageTintList source;
    private CallbackToFutureAdapter.asInterface completer;

    public CompletionCallback(CallbackToFutureAdapter.asInterface completer, setSupportImageTintList source) {
        this.completer = completer;
        this.source = source;
    }

    @Override
    public final void read(setCustomView result) {
        this.completer.read(null);
        // Unregisters itself once the first result arrived
        ((setWindowCallback) this.source).asBinder(this);
    }
}
