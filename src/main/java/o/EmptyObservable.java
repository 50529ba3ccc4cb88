package o;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class EmptyObservable extends Observable<Object> implements Callable {
    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override
    public final void subscribeActual(Observer<? super Object> observer) {
        // Subscribers get onSubscribe and then onComplete, with no items.
        EmptyDisposable.complete(observer);
    }

    /**
     * Returning null lets callers that check Callable treat this source as empty.
     */
    @Override
    public final Object call() {
        return null;
    }
}
