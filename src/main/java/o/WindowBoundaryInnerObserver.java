/*
 * Reports a window boundary source's signals to its parent subscriber: every item calls innerNext,
 * and the first error or completion calls innerError or innerComplete. The done flag lets only one
 * terminal call through; items after it are dropped and a later error goes to
 * RxErrorHooks.onError.
 */
package o;

import io.reactivex.internal.operators.flowable.FlowableWindowBoundary$WindowBoundaryMainSubscriber;

public final class WindowBoundaryInnerObserver<T, B> extends SubscriptionSlot<B> {
    private FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, B> parent;
    private boolean done;

    public WindowBoundaryInnerObserver(FlowableWindowBoundary$WindowBoundaryMainSubscriber<T, B> parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(B b) {
        if (!this.done) {
            this.parent.innerNext();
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
