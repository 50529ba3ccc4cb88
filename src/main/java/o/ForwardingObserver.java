/*
 * Forwards signals to one of two downstream kinds, chosen by constructor: a plain Observer, or a
 * MaybeObserver tagged with an int variant. In both forms onSubscribe only places the Disposable
 * into the shared AtomicReference with DisposableHelper.replace, and the downstream never receives
 * onSubscribe from here. onError and onComplete test observer first to decide which downstream
 * gets the signal.
 */
package o;

import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver implements MaybeObserver, Observer {
    private int variant;
    private AtomicReference upstream;
    private MaybeObserver downstream;
    // Set only by the Observer constructor; every signal then passes straight to it.
    private Observer observer;

    /**
     * Observer form: variant stays 0 and downstream stays null; onNext, onError and onComplete
     * reach this observer.
     */
    public ForwardingObserver(Observer downstream, AtomicReference upstream) {
        this.observer = downstream;
        this.upstream = upstream;
    }

    /**
     * Maybe form: observer stays null, so onError and onComplete fall through to the
     * MaybeObserver, which also receives onSuccess.
     */
    public ForwardingObserver(AtomicReference atomicReference, MaybeObserver maybeObserver, int i) {
        this.variant = i;
        this.upstream = atomicReference;
        this.downstream = maybeObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        AtomicReference atomicReference = this.upstream;
        int i = this.variant;
        // Both branches here and in the switches below make the same call, so variant does not
        // change what any method does.
        switch (i) {
            case 0:
                DisposableHelper.replace(atomicReference, disposable);
                return;
            default:
                DisposableHelper.replace(atomicReference, disposable);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        MaybeObserver maybeObserver = this.downstream;
        int i = this.variant;
        switch (i) {
            case 0:
                maybeObserver.onSuccess(obj);
                return;
            default:
                maybeObserver.onSuccess(obj);
                return;
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.observer != null) {
            this.observer.onError(th);
            return;
        }
        MaybeObserver maybeObserver = this.downstream;
        int i = this.variant;
        switch (i) {
            case 0:
                maybeObserver.onError(th);
                return;
            default:
                maybeObserver.onError(th);
                return;
        }
    }

    @Override
    public final void onComplete() {
        if (this.observer != null) {
            this.observer.onComplete();
            return;
        }
        MaybeObserver maybeObserver = this.downstream;
        int i = this.variant;
        switch (i) {
            case 0:
                maybeObserver.onComplete();
                return;
            default:
                maybeObserver.onComplete();
                return;
        }
    }

    @Override
    public final void onNext(Object value) {
        // Goes only to observer, which only the Observer-form constructor sets.
        this.observer.onNext(value);
    }
}
