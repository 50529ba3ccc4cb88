package id.melsano.ui.completingdata.initialdata

import core.InitialDataViewModel

internal class UpdateProfileResultCallback(
    private val viewModel: InitialDataViewModel
) : Function1<String, Unit> {
    /**
     * "Updated" and "Nothing Updated" both count as success; any other string posts false.
     */
    override fun invoke(it: String) {
        viewModel.updateResult.post(it == "Updated" || it == "Nothing Updated")
    }
}
