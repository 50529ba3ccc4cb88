/*
 * Hands a stored long to a listener when run: kind 0 casts the target to TimeoutListener, any
 * other kind to DelayedTimeoutListener, and both get the same timeout value.
 */
package o;

public final class TimeoutRunnable implements Runnable {
    private int kind;
    private long timeout;
    private Object target;

    public TimeoutRunnable(Object obj, int i, long j) {
        this.kind = i;
        this.timeout = j;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        long j = this.timeout;
        switch (this.kind) {
            case 0:
                ((TimeoutListener) obj).onTimeout(j);
                return;
            default:
                ((DelayedTimeoutListener) obj).onTimeout(j);
                return;
        }
    }
}
