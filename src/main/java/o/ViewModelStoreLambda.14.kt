package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(private val host: ViewModelHost): () -> ViewModelStore {
    /**
     * Reads the host's store when invoked, not when this object is built.
     */
    override fun invoke(): ViewModelStore = host.viewModelStore
}
