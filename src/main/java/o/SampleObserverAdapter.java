/*
 * Passes the sampler stream's signals on to the main observer of RxJava's sample-with-observable
 * operator.
 */
package o;

import io.reactivex.internal.operators.observable.ObservableSampleWithObservable$SampleMainObserver;

public final class SampleObserverAdapter<T> implements lambda$new$2<Object> {
    private ObservableSampleWithObservable$SampleMainObserver<T> sampleObserver;

    public SampleObserverAdapter(ObservableSampleWithObservable$SampleMainObserver<T> observer) {
        this.sampleObserver = observer;
    }

    @Override
    public final void onComplete() {
        this.sampleObserver.complete();
    }

    @Override
    public final void onError(Throwable th) {
        this.sampleObserver.error(th);
    }

    @Override
    public final void onNext(Object obj) {
        // The sampler's item is ignored; each item only tells the main observer to run, which in
        // this operator emits its most recent upstream value.
        this.sampleObserver.run();
    }

    @Override
    public final void onSubscribe(SubscriptionHandle handle) {
        // The sampler's subscription goes to the main observer through setOther, so it can be
        // disposed together with the main subscription.
        this.sampleObserver.setOther(handle);
    }
}
