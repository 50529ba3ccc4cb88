/*
 * Result callback for a request that clears the request's inFlight marker on either outcome. On
 * error it also hands each queued item to the dispatcher in list order and then empties the list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScrollLogic implements ResultListener
{
    private Request request;
    private List<Item> pending;
    private Listener listener;
    
    public ScrollLogic(final Request request, final ArrayList pending, final Dispatcher listener) {
        this.request = request;
        this.pending = pending;
        this.listener = listener;
    }
    
    @Override
    public final void onError(final Throwable t) {
        this.request.inFlight = null;
        final List<Item> pending = this.pending;
        if (!pending.isEmpty()) {
            final Iterator<Item> iterator = pending.iterator();
            while (iterator.hasNext()) {
                ((Dispatcher) this.listener).dispatch(iterator.next());
            }
            // Clearing after dispatch keeps a later error from dispatching the same items again.
            pending.clear();
        }
    }
    
    @Override
    public final void onResult(final Object o) {
        // A success leaves the pending list untouched; only onError drains it.
        this.request.inFlight = null;
    }
}
