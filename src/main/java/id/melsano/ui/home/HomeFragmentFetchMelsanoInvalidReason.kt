/*
 * Marks the home view model as invalid, then fetches the Melsano invalid reason in a coroutine on
 * the view model's own scope.
 */
package id.melsano.ui.home

import androidx.lifecycle.viewModelScope
import app.HomeFragment
import kotlinx.coroutines.launch

internal class HomeFragmentFetchMelsanoInvalidReason(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        fragment.homeViewModel.value.invalidState.value = true
        fragment.homeViewModel.value.apply {
            viewModelScope.launch {
                getMelsanoInvalidReason()
            }
        }
    }
}
