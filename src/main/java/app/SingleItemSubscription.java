/*
 * Delivers one stored value to a subscriber the first time positive demand arrives, then signals
 * completion. cancel does nothing.
 */
package app;

public final class SingleItemSubscription<T>
implements DemandSubscription {
    private boolean emitted;
    private T value;
    private ItemSubscriber<? super T> subscriber;

    public SingleItemSubscription(T value, ItemSubscriber<? super T> subscriber) {
        this.emitted = false;
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void request(long count) {
        // Zero or negative counts are ignored. Any positive count, such as 1 or Long.MAX_VALUE,
        // emits the single item.
        if (count > 0L && !this.emitted) {
            // Set before delivery, so a repeated or re-entrant request cannot emit twice.
            this.emitted = true;
            T item = this.value;
            ItemSubscriber<? super T> target = this.subscriber;
            target.onNext(item);
            target.onComplete();
        }
    }
}
