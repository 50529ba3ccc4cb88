// Stand-in for Firebase's task executors (called by its shrunk names): runs on the main thread.
package l1.g.a.b.m;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class j {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
