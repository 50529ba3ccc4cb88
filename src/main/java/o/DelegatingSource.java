/*
 * Wraps another invalidatable source and forwards invalidity checks, callback registration and
 * invalidation to it. The wrapper holds no invalidation state of its own, so it and the wrapped
 * source report the same state, even though the wrapper is typed for a different value type.
 */
package o;

/**
 * Forwards invalidation handling to the wrapped source.
 */
public final class DelegatingSource<A, B> extends InvalidatableSource<B> {
    public final InvalidatableSource<A> delegate;

    public DelegatingSource(InvalidatableSource<A> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean isInvalid() {
        return this.delegate.isInvalid();
    }

    @Override
    public final void addInvalidatedCallback(InvalidationCallbacks.Callback callback) {
        this.delegate.addInvalidatedCallback(callback);
    }

    @Override
    public final void removeInvalidatedCallback(InvalidationCallbacks.Callback callback) {
        this.delegate.removeInvalidatedCallback(callback);
    }

    @Override
    public final void invalidate() {
        this.delegate.invalidate();
    }
}
