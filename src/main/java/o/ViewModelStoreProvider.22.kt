package o

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore by {
        /**
         * Fragment.getViewModelStore() throws IllegalStateException before attachment; the lambda
         * defers this read to first use.
         */
        ownerProducer().viewModelStore
    }
