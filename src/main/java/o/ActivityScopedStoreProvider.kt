package o

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ActivityScopedStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    /**
     * Activity-scoped store: its ViewModels survive configuration changes and are cleared when the
     * activity finishes.
     */
    public override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
