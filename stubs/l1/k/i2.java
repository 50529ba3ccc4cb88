// Stand-in for the OneSignal push SDK (called by its shrunk names from MelsanoApp): it keeps the
// application context and queues or runs actions; it sends and receives no push.
package l1.k;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class i2 {
    public enum n { None, InAppAlert, Notification }

    public enum k { NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE }

    /** A handler for a received notification. */
    public interface NotificationReceivedHandler { }

    /** A handler for an opened notification. */
    public interface NotificationOpenedHandler { }

    public static final class Builder {
        public Context a;
        public NotificationReceivedHandler b;
        public NotificationOpenedHandler c;
        public boolean d;
        public n e;
    }

    public static Builder J;
    /** The application context, set by init. */
    public static Context c_3;
    public static final List<Runnable> taskQueue = new ArrayList<>();

    public static Builder g(Context context, Object unused) {
        Builder builder = new Builder();
        builder.a = context;
        return builder;
    }

    public static void v(Context context, String sender, String app, NotificationReceivedHandler received,
                         NotificationOpenedHandler opened) {
        c_3 = context.getApplicationContext();
        for (Runnable task : taskQueue) {
            task.run();
        }
        taskQueue.clear();
    }

    /** True when the user's privacy consent is still needed before the named call may run. */
    public static boolean G(String method) {
        return false;
    }

    /** True while init is still running. */
    public static boolean H() {
        return false;
    }

    public static void a(k level, String message, Throwable error) {
        android.util.Log.println(level == k.ERROR ? android.util.Log.ERROR : android.util.Log.INFO, "OneSignal", message);
    }

    public static Runnable r(Runnable action) {
        return action;
    }

    public static void d(Runnable task) {
        taskQueue.add(task);
    }
}
