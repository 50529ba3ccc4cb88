package o

import androidx.lifecycle.ViewModelStore

class AnimationStoreLambda(private val `$owner`: ViewModelHost) : () ->
ViewModelStore {
    /**
     * Reads the owner's store on every call, not once at construction.
     */
    override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
