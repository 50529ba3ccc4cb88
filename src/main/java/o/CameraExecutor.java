/*
 * Runs camera work on a thread pool that starts with one thread and can be rebuilt and resized.
 * init replaces the pool if it was shut down and then sizes it from the camera count. execute
 * submits under the same lock that init uses, so a task is never handed to a pool while it is
 * being swapped.
 */
package o;

import androidx.core.util.Preconditions;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CameraExecutor implements Executor {
    /**
     * Static, so the counter is shared by every instance; threads get zero-based names, e.g.
     * CameraX-core_camera_0, then CameraX-core_camera_1.
     */
    private static ThreadFactory threadFactory = new ThreadFactory() {
      public final AtomicInteger threadCount = new AtomicInteger(0);
      
      @Override
      public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable);
        thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", new Object[] { Integer.valueOf(this.threadCount.getAndIncrement()) }));
        return thread;
      }
    };
    
    /**
     * Guards both replacing executor and reading it.
     */
    public final Object lock = new Object();
    
    private ThreadPoolExecutor executor;

    public CameraExecutor() {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue();
        ThreadFactory factory = threadFactory;
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0L, timeUnit, linkedBlockingQueue, factory);
        threadPoolExecutor.setRejectedExecutionHandler(new RejectedTaskHandler());
        executor = threadPoolExecutor;
    }

    /** Recreates the pool if it was shut down and sizes it to one thread per camera id. */
    public final void init(CameraIdProvider cameraIdProvider) {
        Object object = cameraIdProvider;
        Preconditions.checkNotNull(object);
        ThreadPoolExecutor threadPoolExecutor;
        int i;
        int j;
        int k;
        synchronized (lock){
            if(executor.isShutdown()){
                ThreadPoolExecutor threadPoolExecutor1 = new ThreadPoolExecutor(1,1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
                threadPoolExecutor1.setRejectedExecutionHandler(new RejectedTaskHandler());
                executor = threadPoolExecutor1;
            }
            threadPoolExecutor = executor;
        }
        // Gives at least one thread even with no camera ids; three ids give a pool of three
        // threads.
        i = Math.max(1, cameraIdProvider.getCameraIds().size());
        j = i;
        k = i;
        // Raising the maximum before the core size keeps core no larger than maximum when growing,
        // e.g. from 1 to 3.
        threadPoolExecutor.setMaximumPoolSize(j);
        threadPoolExecutor.setCorePoolSize(k);
    }
    
    @Override
    public final void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        synchronized (lock) {
            this.executor.execute(runnable);
            return;
        }
    }
}
