/*
 * Passes each page position it receives to i on the pageIndex of the activity's view model.
 */
package o

class PageIndexObserver(private val registrationActivity: RegistrationActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        registrationActivity.viewModel.pageIndex.i(position)
    }
}
