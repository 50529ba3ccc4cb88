/*
 * Reacts to a boundary source for the parent subscriber, but only once: the first item, error or
 * completion sets done and reaches the parent, and later signals are dropped, except that a later
 * error goes to RxErrorHooks.onError.
 */
package o;

import io.reactivex.internal.operators.flowable.FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber;

public final class WindowBoundaryObserver<T, B> extends SubscriptionSlot<B> {
    private FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber<T, B> parent;
    private boolean done;

    public WindowBoundaryObserver(FlowableWindowBoundarySupplier$WindowBoundaryMainSubscriber<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(B b) {
        if (!this.done) {
            this.done = true;
            // Disposing before innerNext cancels this subscription, and the parent receives this
            // observer itself.
            dispose();
            this.parent.innerNext(this);
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxErrorHooks.onError(th);
            return;
        }
        this.done = true;
        this.parent.innerError(th);
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.parent.innerComplete();
        }
    }
}
