// Stand-in for the Amplitude analytics SDK's client (called by its shrunk names from
// MelsanoApp): it keeps its settings; it sends no event anywhere.
package l1.a.a;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a {
    private static a instance;

    public Context a_4;
    public n c;
    public String d;
    public String e = "$default_instance";
    public String k;
    /** True when the client is opted out. */
    public boolean A;
    private final ExecutorService logThread = Executors.newSingleThreadExecutor();

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Runs the task on the client's log thread. */
    public void l(Runnable task) {
        logThread.execute(task);
    }

    /** True when the client has its context and key; else logs that the named call is refused. */
    public synchronized boolean c(String method) {
        if (a_4 == null || t.c(d)) {
            android.util.Log.e("com.amplitude.api.AmplitudeClient", "context and apiKey must be set before calling " + method);
            return false;
        }
        return true;
    }
}
