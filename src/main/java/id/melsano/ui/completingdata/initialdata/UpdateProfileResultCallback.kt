/*
 * Turns the toString text of the profile-update response into a true or false flag on
 * updateResult.
 */
package id.melsano.ui.completingdata.initialdata


internal class UpdateProfileResultCallback(
    private val viewModel: InitialDataViewModel
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // The match is exact, so "Updated" and "Nothing Updated" both give true, while "updated"
        // or any other text gives false.
        viewModel.updateResult.postValue(it == "Updated" || it == "Nothing Updated")
    }
}
