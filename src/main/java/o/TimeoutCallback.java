/*
 * Extends TimeoutListener with a callback taking a long index and an error.
 */
package o;

public interface TimeoutCallback extends TimeoutListener {
    void onTimeoutError(long index, Throwable error);
}
