/*
 * Delivers list-change events to registered callbacks, picking the callback method from an integer
 * event code. A small Params object carries an int argument; it is taken from a shared pool by
 * acquireParams and returned after dispatch. Both dispatch paths lock on the dispatcher, so
 * notifications from different threads do not interleave.
 */
package app;

import androidx.core.util.Pools;

public final class ListChangeDispatcher extends ListenerRegistry<ObservableItemList.ListChangedCallback, ObservableItemList, ListChangeDispatcher.Params> {
    /**
     * Shared by all dispatchers and holds at most 10 spare Params. Releases beyond that are not
     * kept.
     */
    private static Pools.SynchronizedPool<Params> pool = new Pools.SynchronizedPool<>(10);
    private static ListenerRegistry.Notifier<ObservableItemList.ListChangedCallback, ObservableItemList, Params> operation = new ListenerRegistry.Notifier<ObservableItemList.ListChangedCallback, ObservableItemList, Params>() {
        @Override
        public final void onNotify(int what, Object callback, Object sender, Object arg) {
            ObservableItemList.ListChangedCallback listCallback = (ObservableItemList.ListChangedCallback) callback;
            ObservableItemList list = (ObservableItemList) sender;
            Params params = (Params) arg;
            // Codes 1 to 4 map to changed, inserted, moved and removed. Any other code falls
            // through to onChanged.
            switch (what) {
                case 1:
                    int argValue = params.arg;
                    listCallback.onItemsChanged(list);
                    return;
                case 2:
                    argValue = params.arg;
                    listCallback.onItemsInserted(list);
                    return;
                case 3:
                    argValue = params.arg;
                    listCallback.onItemsMoved(list);
                    return;
                case 4:
                    argValue = params.arg;
                    listCallback.onItemsRemoved(list);
                    return;
            }
            listCallback.onChanged(list);
        }
    };

    public ListChangeDispatcher() {
        super(operation);
    }

    public static Params acquireParams(int n) {
        Params params;
        // Reuses a pooled instance when one is free, otherwise allocates a new one.
        Params params2 = params = pool.acquire();
        if (params == null) {
            params2 = new Params();
        }
        // The argument is overwritten each time, so a recycled instance never carries an earlier
        // value.
        params2.arg = n;
        return params2;
    }

    /**
     * After this returns the caller must not touch params, because it may already be back in the
     * pool. A null params is delivered as is and not pooled.
     */
    public final void dispatch(ObservableItemList list, int n, Params params) {
        synchronized (this) {
            super.notifyCallbacks(n, list, params);
            // pooled arguments go back to the pool once every callback has run
            if (params != null) {
                pool.release(params);
            }
        }
    }

    @Override
    public final void notifyCallbacks(int n, Object sender, Object arg) {
        ObservableItemList list = (ObservableItemList) sender;
        // Holds the same lock as dispatch, so direct notifications are serialized with pooled
        // ones.
        synchronized (this) {
            super.notifyCallbacks(n, list, arg);
        }
    }

    /**
     * Mutable carrier for one event argument, recycled through the pool.
     */
    public static final class Params {
        public int arg;
    }
}
