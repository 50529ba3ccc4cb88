package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ActivityStoreLambda(private val `$owner`: ComponentActivity) : () ->
ViewModelStore {
    /**
     * Reads the owner's store on every call, not once at construction.
     */
    override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
