/*
 * WorkManager coroutine worker whose doWork and both static helpers throw instead of completing.
 */
package o;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public final class Present extends CoroutineWorker {
    public Present(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @Override
    public final Object doWork(drawGenericBorder<? super ListenableWorker.Result> continuation) {
        // throw null raises a NullPointerException, so this worker never produces a Result.
        throw null;
    }

    /** Always throws a {@link NullPointerException}. */
    public static final void abort() {
        throw null;
    }

    /** Always throws a {@link NullPointerException}. */
    public static final void fail() {
        throw null;
    }
}
