package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

private class BcaStoreLambda2(
    private val owner: ComponentActivity
) : Function0<ViewModelStore> {
    /**
     * The store is read from owner when invoked, not when this object is built.
     */
    override fun invoke(): ViewModelStore = owner.viewModelStore
}
