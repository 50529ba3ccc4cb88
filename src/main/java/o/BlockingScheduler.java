/*
 * Runs scheduled work on the calling thread instead of a pool. scheduleDirect either runs the task
 * at once or sleeps the caller for the delay first. A Worker queues TimedTasks in a priority queue
 * ordered by due time and then by sequence number. The caller whose increment moves wip from 0
 * drains the queue, running every task that has not been cancelled. Delayed tasks are wrapped in
 * DelayedRunnable, so the draining thread itself sleeps until each task is due. If such a sleep is
 * interrupted, a thread is obtained by reflection and interrupted, and the InterruptedException is
 * passed to SchedulerHooks.onError instead of running the task.
 */
package o;

import io.reactivex.disposables.RunnableDisposable;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class BlockingScheduler extends MainScheduler {
    public static final int NO_FLAGS;
    private static byte[] payload;
    public static final int SEED;

    /**
     * Orders tasks by execTimeMillis and then by count, so tasks due at the same millisecond run
     * in the order they were scheduled.
     */
    public static final class TimedTask implements Comparable {
        /**
         * Written by Remover and read by the drain loop on possibly different threads, hence
         * volatile.
         */
        public volatile boolean cancelled;
        public final Runnable task;
        private long execTimeMillis;
        private int count;

        public TimedTask(Runnable runnable, Long execTime, int count) {
            this.task = runnable;
            // Unboxing means a null execTime throws a NullPointerException here.
            this.execTimeMillis = execTime.longValue();
            this.count = count;
        }

        @Override
        public final int compareTo(Object obj) {
            TimedTask timedTask = (TimedTask) obj;
            long otherTime = timedTask.execTimeMillis;
            long time = this.execTimeMillis;
            int result;
            if (time < otherTime) {
                result = -1;
            } else if (time > otherTime) {
                result = 1;
            } else {
                result = 0;
            }
            // Example: both tasks are due at 1000, and this count is 3 while the other is 5, so
            // the result is -1 and this task polls first.
            if (result == 0) {
                int ownCount = this.count;
                int otherCount = timedTask.count;
                if (ownCount < otherCount) {
                    result = -1;
                } else if (ownCount <= otherCount) {
                    result = 0;
                } else {
                    result = 1;
                }
            }
            return result;
        }
    }

    public static final class DelayedRunnable implements Runnable {

        public static final int MASK;

        private static byte[] payload = null;
        private Runnable delegate;
        private Worker worker;
        private long execTime;

        public DelayedRunnable(Runnable runnable, Worker worker, long execTime) {
            this.delegate = runnable;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public final void run() {
            try {
                // A worker disposed before the task starts skips both the sleep and the delegate.
                if (!this.worker.disposed) {
                    long now = MainScheduler.TaskWorker.now(TimeUnit.MILLISECONDS);
                    long execTime = this.execTime;
                    // Example: execTime 1500 and now 1200 make the thread sleep 300 ms; a due time
                    // already reached skips the sleep entirely.
                    if (execTime > now) {
                        try {
                            Thread.sleep(execTime - now);
                        } catch (InterruptedException e) {
                            Thread thread;
                            // the class and method are looked up by encoded names
                            try {
                                // Two names are built with decodeString, a class is loaded, and a
                                // static no-argument method on it is called; its result is cast to
                                // Thread and interrupted below.
                                byte classSeed = (byte) (payload[15] + 1);
                                byte classValue = (byte) payload[16];
                                Object[] classNameOut = new Object[1];
                                decodeString(classSeed, (byte) classSeed, classValue, classNameOut);
                                Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                                byte methodSeed = (byte) -payload[15];
                                byte methodValue = (byte) payload[15];
                                Object[] methodNameOut = new Object[1];
                                decodeString(methodSeed, (byte) methodSeed, methodValue, methodNameOut);
                                thread = (Thread) decodedClass.getMethod((String) methodNameOut[0], null)
                                        .invoke(null, null);
                            } catch (Throwable th) {
                                // A reflective failure is rethrown as its cause when it has one,
                                // such as the target of an InvocationTargetException, and
                                // otherwise as itself.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            thread.interrupt();
                            SchedulerHooks.onError(e);
                            // After an interrupted sleep the delegate is never run.
                            return;
                        }
                    }
                    // Checked again because the worker can be disposed while this thread sleeps.
                    if (!this.worker.disposed) {
                        this.delegate.run();
                    }
                }
            } catch (Throwable th) {
                // sneakyThrow lets run, which cannot declare checked exceptions, rethrow any
                // Throwable unchanged.
                throw sneakyThrow(th);
            }
        }

        static {
            MASK = 222;
            DelayedRunnable.payload = new byte[] { 90, -16, 30, -17, -16, 5, 2, 15, -7, -4, 34, -18, -8, 15, 6, -1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -36, -18, -8, 15, 6, -1 };
        }

        // Builds a string from the encoded table and stores it in out[0].
        private static void decodeString(byte valueSeed, int lengthSeed, short indexSeed, Object[] out) {
            // The output length is 16 - 3*lengthSeed and must be positive. The first byte comes
            // from valueSeed, and reading starts at table index indexSeed+5. Each later byte is
            // the previous byte minus the next table entry plus 2. The deprecated String(byte[],
            // int) constructor with hibyte 0 maps each byte to a char in 0..255.
            int value = 106 - valueSeed * 7;
            int index = indexSeed + 4;
            byte[] table = DelayedRunnable.payload;
            int length = 16 - lengthSeed * 3;
            byte[] decoded = new byte[length];
            int pos;
            if (table == null) {
                value = index - value + 2;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                int next = pos + 1;
                decoded[pos] = (byte) value;
                if (next == length) {
                    out[0] = new String(decoded, 0);
                    return;
                }
                index++;
                value = value - table[index] + 2;
                pos = next;
            }
        }

        /**
         * The unchecked cast is erased, so any Throwable leaves without being declared; the
         * RuntimeException return type lets callers write throw at the call site.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
            throw (T) t;
        }
    }

    public static final class Worker extends MainScheduler.TaskWorker {
        public volatile boolean disposed;
        public final PriorityBlockingQueue<TimedTask> queue = new PriorityBlockingQueue();
        /**
         * Counts schedule calls not yet accounted for by a drain loop; only the caller that sees 0
         * drains.
         */
        private AtomicInteger wip = new AtomicInteger();
        /**
         * Gives each task a rising tie-breaker so equal due times keep scheduling order.
         */
        private AtomicInteger sequence = new AtomicInteger();

        /**
         * Cancels one queued task; the flag also stops a task that a drain loop polls before
         * remove takes effect.
         */
        public final class Remover implements Runnable {
            private Worker worker = Worker.this;
            private TimedTask timedTask;

            public Remover(TimedTask timedTask) {
                this.timedTask = timedTask;
            }

            @Override
            public final void run() {
                this.timedTask.cancelled = true;
                this.worker.queue.remove(this.timedTask);
            }
        }

        private TaskHandle schedule(Runnable runnable, long execTime) {
            // A disposed worker queues nothing and returns the empty handle.
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TimedTask timedTask = new TimedTask(runnable,
                    Long.valueOf(execTime), this.sequence.incrementAndGet());
            this.queue.add(timedTask);
            // the first caller drains the queue on its own thread
            if (this.wip.getAndIncrement() == 0) {
                int missed = 1;
                while (!this.disposed) {
                    TimedTask polled = (TimedTask) this.queue.poll();
                    if (polled == null) {
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return EmptyDisposable.INSTANCE;
                        }
                    } else if (!polled.cancelled) {
                        polled.task.run();
                    }
                }
                // After disposal the tasks still queued are dropped unrun.
                this.queue.clear();
                return EmptyDisposable.INSTANCE;
            }
            // Only callers that found a drain already running get a cancellable handle; the
            // drainer has already run its own task by the time it returns.
            return new RunnableDisposable(new Remover(timedTask));
        }

        @Override
        public final TaskHandle schedule(Runnable runnable) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // The conversion from milliseconds to milliseconds keeps the value, so an immediate
            // task is due now.
            return schedule(runnable, timeUnit.convert(System.currentTimeMillis(), timeUnit));
        }

        @Override
        public final TaskHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            // The due time is now plus the delay in milliseconds; for example, a delay of 2
            // seconds gives now+2000.
            long convert = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(),
                    TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            return schedule(new DelayedRunnable(runnable, this, convert), convert);
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final void dispose() {
            // The drain loop checks this flag before each poll, so a task already running is not
            // stopped.
            this.disposed = true;
        }
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            try {
                // The caller's thread blocks for the whole delay and then runs the task itself.
                timeUnit.sleep(delay);
                SchedulerHooks.onSchedule(runnable);
                runnable.run();
            } catch (InterruptedException e) {
                Thread thread;
                // the class and method are looked up by encoded names
                try {
                    // As in DelayedRunnable, a reflectively obtained thread is interrupted, but
                    // with names built by this class's own decodeString and table.
                    byte classSeed = (byte) (payload[15] - 1);
                    byte classValue = (byte) payload[15];
                    Object[] classNameOut = new Object[1];
                    decodeString(classSeed, (byte) classSeed, classValue, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte methodSeed = (byte) payload[15];
                    byte methodLength = (byte) methodSeed;
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodSeed, methodLength, (byte) (methodLength - 1), methodNameOut);
                    thread = (Thread) decodedClass.getMethod((String) methodNameOut[0], null).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                thread.interrupt();
                SchedulerHooks.onError(e);
            }
            // An interrupted call returns the same empty handle without running the task.
            return EmptyDisposable.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final TaskHandle scheduleDirect(Runnable runnable) {
        // The task runs synchronously before the call returns, so the returned handle can cancel
        // nothing.
        SchedulerHooks.onSchedule(runnable);
        runnable.run();
        return EmptyDisposable.INSTANCE;
    }

    @Override
    public final MainScheduler.TaskWorker newWorker() {
        // Each worker has its own queue, counters and disposed flag.
        return new Worker();
    }

    // Builds a string from the encoded table and stores it in out[0].
    private static void decodeString(byte indexSeed, short lengthSeed, int valueSeed, Object[] out) {
        // Reading starts at table index 16 - 12*indexSeed, the first byte is valueSeed*7 + 99, and
        // each later byte adds the next table entry plus 2, the opposite sign to DelayedRunnable's
        // version. The length is 16 - 3*lengthSeed and must be positive.
        int index = 15 - indexSeed * 12;
        int length = 16 - lengthSeed * 3;
        byte[] table = BlockingScheduler.payload;
        int value = valueSeed * 7 + 99;
        byte[] decoded = new byte[length];
        int pos;
        if (table == null) {
            value = index + value + 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            decoded[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + table[index] + 2;
            pos = next;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        NO_FLAGS = 0;
        BlockingScheduler.payload = new byte[] { 109, -84, 45, 38, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11,
                -9, -59, 36, 18, 8, -15, -6, 1 };
        SEED = 197;

        new BlockingScheduler();
    }
}
