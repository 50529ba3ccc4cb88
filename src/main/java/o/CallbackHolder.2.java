package o;

public final class CallbackHolder<R> {
    /**
     * Shared instance; every use gets this same no-op listener.
     */
    public static final DefaultCallback DEFAULT = new DefaultCallback();

    // Listener that does nothing.
    public static final class DefaultCallback<R> implements ResultListener<R> {
    }
}
