package androidx.profileinstaller;

import java.util.concurrent.Executor;

/**
 * Executor that runs every task on the calling thread, whatever its kind.
 */
public final class b implements Executor {
    public final int kind;

    public b(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Kind only tells instances apart; every branch runs the task synchronously, so its
        // exceptions reach the caller.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                runnable.run();
                return;
            }
            runnable.run();
            return;
        }
        runnable.run();
    }
}
