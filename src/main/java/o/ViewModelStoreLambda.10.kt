package o

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val owner: BaseActivity
) : () -> ViewModelStore {

    /**
     * Read on every call rather than captured at construction time.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
