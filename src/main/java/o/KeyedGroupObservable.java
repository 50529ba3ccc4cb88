/*
 * Observable for one group of a groupBy: it keeps the group key and passes every subscriber
 * directly to the ObservableGroupBy$State given at construction.
 */
package o;

import io.reactivex.internal.operators.observable.ObservableGroupBy$State;

public final class KeyedGroupObservable<K, T> extends Observable<T> {
    private Object key;
    public final ObservableGroupBy$State<T, K> state;

    public KeyedGroupObservable(K k, ObservableGroupBy$State<T, K> groupState) {
        this.key = k;
        this.state = groupState;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        this.state.subscribe(observer);
    }
}
