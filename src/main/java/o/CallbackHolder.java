package o;

/**
 * Has no members of its own besides the shared no-op listener below.
 */
public final class CallbackHolder {
    /**
     * Shared instance; every use gets this same no-op listener.
     */
    public static final DefaultCallback DEFAULT = new DefaultCallback();

    // Listener that does nothing.
    public static final class DefaultCallback<R> implements ResultListener<R> {
    }
}
