/*
 * Settable future that exposes set, setException and setFuture as public final methods, each
 * delegating directly to BaseSettableFuture.
 */
package app;

public final class ValueFuture<V> extends BaseSettableFuture<V> {
    @Override
    public final boolean set(V value) {
        return super.set(value);
    }

    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public final boolean setFuture(CallbackFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
