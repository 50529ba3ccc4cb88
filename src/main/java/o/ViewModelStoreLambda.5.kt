package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the `viewModelStore` of the given activity.
 */
class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * Reads the store on each call instead of caching it.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
