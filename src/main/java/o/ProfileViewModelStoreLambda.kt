package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Function object - view model store producer for the lazy view model delegate
 */
class ProfileViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Backed by the activity's store, so it survives configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
