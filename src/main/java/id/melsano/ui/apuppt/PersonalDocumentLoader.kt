package id.melsano.ui.apuppt

import core.MenuApuPptViewModel

internal class PersonalDocumentLoader(private val viewModel: MenuApuPptViewModel) {
    // Shows loading, fetches the personal document and hands the result to the view model.
    suspend fun load() {
        // Set before the request suspends so loading covers the whole wait.
        viewModel.isLoading.setValue(true)
        // Block runs with repository as receiver.
        val result = viewModel.repository.run {
            service.getPersonalDocument()
        }
        viewModel.handleResult(
            result,
            PersonalDocumentCallback(viewModel),
            PersonalDocumentErrorCallback(viewModel)
        )
    }
}
