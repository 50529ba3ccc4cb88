/*
 * Bridges the sampler stream to its owning subscriber: completion and errors pass straight
 * through, and onSubscribe hands over the sampler's subscription.
 */
package o;

import io.reactivex.internal.operators.flowable.FlowableSamplePublisher$SamplePublisherSubscriber;

/** Forwards the sampler's signals to the sample publisher subscriber; every item triggers a sample. */
public final class SamplePublisherAdapter<T> implements loanRateModel<Object> {
    private FlowableSamplePublisher$SamplePublisherSubscriber<T> subscriber;

    public SamplePublisherAdapter(FlowableSamplePublisher$SamplePublisherSubscriber<T> sub) {
        this.subscriber = sub;
    }

    @Override public final void onComplete() {
        this.subscriber.complete();
    }

    @Override public final void onError(Throwable err) {
        this.subscriber.error(err);
    }

    /**
     * The item's value is discarded; only the arrival matters, and each arrival triggers run().
     */
    @Override public final void onNext(Object item) {
        this.subscriber.run();
    }

    @Override public final void onSubscribe(Subscription sub) {
        this.subscriber.setOther(sub);
    }
}
