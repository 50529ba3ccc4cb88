/*
 * Hands the completer created by CallbackToFutureAdapter to its ListFuture. The state check
 * rejects a second attach, so the completer is set at most once.
 */
package o

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.util.Preconditions

public class ListResolver<V>(private val list: ListFuture<V>) : CallbackToFutureAdapter.Resolver<List<V?>> {
    public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<List<V?>>): String {
        val list = this.list
        Preconditions.checkState(list.completer == null, "The result can only set once!")
        list.completer = completer

        // Debug tag for the adapted future
        return "ListFuture[$this]"
    }
}
