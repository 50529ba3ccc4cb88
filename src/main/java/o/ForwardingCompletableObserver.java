/*
 * Passes a Completable's onError and onComplete straight to a downstream CompletableObserver,
 * while onSubscribe only stores the Disposable in an AtomicReference supplied by the creator.
 * DisposableHelper.replace swaps the held value without disposing the old one, and the downstream
 * never gets onSubscribe from this class.
 */
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingCompletableObserver implements CompletableObserver {
    private AtomicReference<Disposable> upstream;
    private CompletableObserver downstream;

    public ForwardingCompletableObserver(AtomicReference atomicReference, CompletableObserver completableObserver) {
        this.upstream = atomicReference;
        this.downstream = completableObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this.upstream, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }
}
