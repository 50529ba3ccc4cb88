package o

/** A host activity that shows the loading state of the fragments it holds. */
interface LoadingListener {
    fun showLoading(isLoading: Boolean)
}
