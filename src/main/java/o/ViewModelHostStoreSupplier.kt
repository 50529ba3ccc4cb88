/*
 * Returns the captured ViewModelHost's viewModelStore, read again on every invoke.
 */
package o

import androidx.lifecycle.ViewModelStore

class ViewModelHostStoreSupplier(private val `$owner`: ViewModelHost) : () ->
ViewModelStore {
    override fun invoke(): ViewModelStore = `$owner`.viewModelStore
}
