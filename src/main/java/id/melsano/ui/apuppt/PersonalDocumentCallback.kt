/*
 * Success handler that stores a fetched personal document in the view model.
 */
package id.melsano.ui.apuppt

import core.MenuApuPptViewModel

import app.payment.PersonalDocumentModel

internal class PersonalDocumentCallback(private val viewModel: MenuApuPptViewModel) :
    (PersonalDocumentModel) -> Unit {
    /**
     * PersonalDocumentLoader passes this to handleResult.
     */
    override fun invoke(data: PersonalDocumentModel) {
        viewModel.personalDocument.setValue(
            data
        )
    }
}
