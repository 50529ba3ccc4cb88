/*
 * Implements both Observer and Disposable; only onSubscribe does more than throw, passing the
 * Disposable to DisposableHelper.setOnce with a null holder. Every other method throws
 * NullPointerException, as throw null does in Java.
 */
package o;

import io.reactivex.internal.disposables.DisposableHelper;

public final class NoOpObserver<T> implements Observer<T>, Disposable {
    @Override
    public final void dispose() {
        throw null;
    }

    @Override
    public final boolean isDisposed() {
        throw null;
    }

    @Override
    public final void onComplete() {
        throw null;
    }

    @Override
    public final void onError(Throwable th) {
        throw null;
    }

    @Override
    public final void onNext(T t) {
        throw null;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(null, disposable);
    }
}
