/*
 * Base class for observables that emit U from a stored upstream source of T.
 */
package o;

public abstract class UpstreamObservable<T, U> extends Observable<U> {
    public final Upstream<T> source;

    public UpstreamObservable(Upstream<T> source) {
        this.source = source;
    }
}
