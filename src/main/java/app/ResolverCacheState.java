/*
 * Groups a Context, its ContentResolver and a SequentialExecutor$WorkerRunningState with a cache
 * map that starts empty; the constructor passes zero to ResolverState and only stores the three
 * references.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;

import java.util.LinkedHashMap;

public final class ResolverCacheState extends ResolverState {
    public final Context context;
    public final ContentResolver contentResolver;
    /**
     * A raw LinkedHashMap, so iteration follows insertion order and no key or value types are
     * enforced.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    public final SequentialExecutor$WorkerRunningState workerRunningState;

    public ResolverCacheState(Context context, ContentResolver contentResolver, SequentialExecutor$WorkerRunningState workerRunningState) {
        super((byte) 0);
        this.context = context;
        this.contentResolver = contentResolver;
        this.workerRunningState = workerRunningState;
    }
}
