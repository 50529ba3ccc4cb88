package o

import androidx.lifecycle.ViewModelStore

class OwnerStoreLambda(private val `$owner`: ViewModelHost) : () ->
ViewModelStore {
    /**
     * Reads the owner's store on every call, not once at construction.
     */
    override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
