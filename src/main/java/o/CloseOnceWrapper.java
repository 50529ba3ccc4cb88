/*
 * Makes close idempotent: only the first call, made under the instance lock, sets the flag and
 * reaches ResourceWrapper.close, and later calls return at once.
 */
package o;

public final class CloseOnceWrapper extends ResourceWrapper {
    private boolean closed = false;

    public CloseOnceWrapper(WrappedResource obj) {
        super(obj);
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            super.close();
        }
    }
}
