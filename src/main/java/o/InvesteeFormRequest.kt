/*
 * Submits the held document list through execute, sending the same list again on every invoke.
 */
package o

import id.melsano.model.response.DocumentModel

class InvesteeFormRequest(private val apiRequestScope: ApiRequestScope, private val listDocumentModel: List<DocumentModel>) {
    suspend operator fun invoke() = apiRequestScope.execute { apiRequestScope.api!!.submitMelsanoForm(listDocumentModel) }
}
