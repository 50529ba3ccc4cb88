/*
 * Callback taking one long; TimeoutRunnable kind 0 calls it with its stored timeout.
 */
package o;

public interface TimeoutListener {
    void onTimeout(long j);
}
