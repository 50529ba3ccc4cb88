/*
 * Base coroutine scope whose context joins a job obtained once at construction with the IO
 * dispatcher passed in, so coroutines launched from subclasses share that job and run on that
 * dispatcher.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class DispatcherScope implements CoroutineScope {
    private CoroutineDispatcher dispatcher;
    private CompletableJob job;

    @Override
    public final ScopeContext getCoroutineContext() {
        // A new context object is built on each call, but from the same job and dispatcher every
        // time.
        return ((JobSupport)this.job).plus(this.dispatcher);
    }

    public DispatcherScope(DefaultIoScheduler dispatcher) {
        super();
        // Rejects a null dispatcher before it is stored.
        Intrinsics.checkNotNullParameter(dispatcher, "defaultDispatcher");
        this.dispatcher = dispatcher;
        this.job = SupervisorKt.read();
    }
}
