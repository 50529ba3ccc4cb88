package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Function object - view model store producer for the lazy view model delegate
 */
class ViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * Uses the activity's own store, so the view model survives configuration changes.
     */
    override fun invoke(): ViewModelStore = activity.getViewModelStore()
}
