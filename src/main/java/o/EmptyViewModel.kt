package o

import androidx.lifecycle.MutableLiveData

/**
 * View model without state of its own.
 */
class EmptyViewModel : BaseViewModel2() {

    /**
     * View model that keeps a [Repository] and a Boolean state.
     */
    class RepositoryViewModel(repository: Repository) : BaseViewModel2() {

        /**
         * The repository passed in on creation.
         */
        val keyShortTable: Repository = repository

        /**
         * Boolean state for observers.
         */
        val visibility = MutableLiveData<Boolean>()
    }
}
