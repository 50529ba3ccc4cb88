// Stand-in for PRDownloader (com.mindorks.android:prdownloader, under shrunk names), which no registry
// here serves: the executors downloads run on.
package shared;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DownloadCore {
    private static DownloadCore instance;
    public final ExecutorSupplier executorSupplier = new ExecutorSupplier();

    public static final class ExecutorSupplier {
        public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(2);
    }

    public static synchronized DownloadCore getInstance() {
        if (instance == null) {
            instance = new DownloadCore();
        }
        return instance;
    }
}
