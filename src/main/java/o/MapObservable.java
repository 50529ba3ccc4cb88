/*
 * Applies a mapper to each item of an upstream source: subscribing wraps the downstream in a
 * MapObserver and subscribes that to the source. MapObserver maps items pushed through onNext or,
 * when fused, items pulled through poll(); both paths reject a null mapper result with
 * NullPointerException.
 */
package o;

public final class MapObservable<T, U> extends AbstractUpstreamObservable<T, U> {
    private Mapper2<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> observableSource, Mapper2<? super T, ? extends U> function) {
        super(observableSource);
        this.mapper = function;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer) {
        this.source.subscribe(new MapObserver(observer, this.mapper));
    }

    public static final class MapObserver<T, U> extends FuseableObserverBase<T, U> {
        private Mapper2<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> observer, Mapper2<? super T, ? extends U> function) {
            super(observer);
            this.mapper = function;
        }

        @Override
        public final void onNext(T t) {
            if (!this.done) {
                int i = this.sourceMode;
                Observer<? super U> observer = this.actual;
                // A non-zero sourceMode means fusion is on: the item waits in the queue and is
                // mapped in poll(), so the downstream only gets null as a signal to drain.
                if (i != 0) {
                    observer.onNext(null);
                    return;
                }
                U invoke;
                try {
                    invoke = this.mapper.apply(t);
                    if (invoke == null) {
                        throw new NullPointerException("The mapper function returned a null value.");
                    }
                } catch (Throwable e) {
                    FatalErrors.throwIfFatal(e);
                    this.upstream.dispose();
                    onError(e);
                    return;
                }
                observer.onNext(invoke);
            }
        }

        @Override
        public final int requestFusion(int i) {
            return transitiveBoundaryFusion(i);
        }

        @Override
        public final U poll() throws Exception {
            // An empty queue gives null, which is passed on unchanged; mapper exceptions here
            // propagate to the caller of poll() instead of going to onError.
            T poll = this.queue.poll();
            if (poll == null) {
                return null;
            }
            U apply = this.mapper.apply(poll);
            if (apply != null) {
                return apply;
            }
            throw new NullPointerException("The mapper function returned a null value.");
        }
    }
}
