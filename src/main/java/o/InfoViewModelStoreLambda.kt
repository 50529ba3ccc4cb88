package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Function object - view model store producer for the lazy view model delegate
 */
class InfoViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Returns the activity's store, so the view model outlives configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
