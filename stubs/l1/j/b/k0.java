// Stand-in for the MoEngage SDK's task handler (called by its shrunk names): runs each task on
// one background thread.
package l1.j.b;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k0 {
    public static final k0 e_2 = new k0();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public k0 d() {
        return this;
    }

    public void b(Runnable task) {
        executor.execute(task);
    }
}
