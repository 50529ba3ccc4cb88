// Stand-in for the Amplitude analytics SDK's set-up task (called by its shrunk names).
package l1.a.a;

import android.app.Application;

public final class c implements Runnable {
    public c(a client, Application application, boolean unused, String apiKey, String userId, a self) {
    }

    @Override
    public void run() {
    }
}
