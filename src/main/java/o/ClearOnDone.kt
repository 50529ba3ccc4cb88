package o

// Drops the references to the inputs and partial results once the combined future is done
public class ClearOnDone<V>(private val list: ListFuture<V>) : Runnable {
    override fun run() {
        val list = this.list
        // Later get and cancel calls then see null futures and skip the inputs.
        list.results = null
        list.futures = null
    }
}
