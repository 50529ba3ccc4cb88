/*
 * Feeds one of the two compared sequences into a single-producer single-consumer queue and asks
 * the parent coordinator to drain after every event. The coordinator reads queue, done and error
 * from outside. The error is written before the volatile done flag, so a reader that sees done as
 * true also sees the error.
 */
package o;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.ObservableSequenceEqualSingle$EqualCoordinator;

public final class InnerSubscriber<T> implements Observer<T> {
    /**
     * Tells the parent which side of the comparison this subscriber is when it hands over its
     * disposable.
     */
    private int index;
    public volatile boolean done;
    public final SpscQueue<T> queue;
    private ObservableSequenceEqualSingle$EqualCoordinator<T> parent;
    public Throwable error;

    public InnerSubscriber(ObservableSequenceEqualSingle$EqualCoordinator<T> parent, int index, int capacity) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscQueue<>(capacity);
    }

    @Override // o.Observer
    public final void onSubscribe(Disposable disposable) {
        this.parent.setDisposable(disposable, this.index);
    }

    @Override // o.Observer
    public final void onNext(T t) {
        this.queue.offer(t);
        this.parent.drain();
    }

    @Override // o.Observer
    public final void onError(Throwable th) {
        this.error = th;
        this.done = true;
        this.parent.drain();
    }

    @Override // o.Observer
    public final void onComplete() {
        this.done = true;
        this.parent.drain();
    }
}
