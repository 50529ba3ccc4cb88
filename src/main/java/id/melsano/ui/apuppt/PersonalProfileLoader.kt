package id.melsano.ui.apuppt

import core.MenuApuPptViewModel

internal class PersonalProfileLoader(private val viewModel: MenuApuPptViewModel) {
    // Shows loading, fetches the personal profile and hands the result to the view model.
    suspend fun load() {
        // Set before the request suspends so loading spans the wait.
        viewModel.isLoading.setValue(true)
        // Block runs with repository as receiver.
        val result = viewModel.repository.run {
            service.getPersonalProfile()
        }
        viewModel.handleResult(
            result,
            PersonalProfileCallback(viewModel),
            PersonalProfileErrorCallback(viewModel)
        )
    }
}
