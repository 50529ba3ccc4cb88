package o

import kotlinx.coroutines.CoroutineScope

internal class CountryLoadCoroutine(private val owner: SingleValueAnimationKt){
    // Shows the loading state, then fetches the countries and hands the result to the observers
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set before the suspending call, so loading shows for as long as getCountry waits.
        owner.loadingState.value = true
        val result = owner.viewModel.getCountry()
        owner.handleResult(result, CountryListObserver(owner), CountryErrorObserver(owner))
    }
}
