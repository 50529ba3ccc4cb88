/*
 * Groups a Context, a ContentResolver and a WorkerState with a list of string-keyed maps.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

public final class ResolverState extends ResolverBase {
    public final ContentResolver resolver;
    public final ArrayList<Map<String, Object>> entries;
    public final Context context;
    public final WorkerState workerState;

    public ResolverState(final Context context, final ContentResolver resolver, final WorkerState workerState) {
        super((byte) 0);
        this.context = context;
        this.resolver = resolver;
        this.workerState = workerState;
        // Each instance gets its own empty list; the reference is final, but entries can still be
        // added.
        this.entries = new ArrayList<Map<String, Object>>();
    }
}
