/*
 * Groups a Context, its ContentResolver and a SequentialExecutor$WorkerRunningState with a list of
 * names that starts empty; the constructor passes zero to ResolverState and only stores the three
 * references.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;

import java.util.ArrayList;

public final class ResolverNameListState extends ResolverState {
    public final Context context;
    public final ContentResolver contentResolver;
    /**
     * An ArrayList keeps the names in the order they are added and allows duplicates.
     */
    public final ArrayList<String> names = new ArrayList<>();
    public final SequentialExecutor$WorkerRunningState workerRunningState;

    public ResolverNameListState(Context context, ContentResolver contentResolver, SequentialExecutor$WorkerRunningState workerRunningState) {
        super((byte) 0);
        this.context = context;
        this.contentResolver = contentResolver;
        this.workerRunningState = workerRunningState;
    }
}
