/*
 * Hands a Single's onSuccess and onError straight to a downstream SingleObserver; onSubscribe only
 * puts the Disposable into the caller's AtomicReference using DisposableHelper.replace, which does
 * not dispose the previous value. The constructor takes the observer first and the reference
 * second.
 */
package o;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingSingleObserver<R> implements SingleObserver<R> {
    private AtomicReference<Disposable> upstream;
    private SingleObserver<? super R> downstream;

    public ForwardingSingleObserver(SingleObserver singleObserver, AtomicReference atomicReference) {
        this.upstream = atomicReference;
        this.downstream = singleObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.upstream, disposable);
    }

    @Override
    public final void onSuccess(R r) {
        this.downstream.onSuccess(r);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
