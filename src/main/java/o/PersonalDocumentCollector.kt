/*
 * A suspend block that loads the personal document for ProfileSectionsViewModel through its
 * repository service and passes the result to handleResult, which picks the success or error
 * callback. The coroutine scope it receives is not used.
 */
package o

import kotlinx.coroutines.CoroutineScope
import app.payment.PersonalDocumentModel

// Shows loading, then publishes the personal document or the error response.
public class PersonalDocumentCollector(
    private val owner: ProfileSectionsViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // The flag is raised before the fetch suspends; nothing in this class lowers it again.
        owner.loading.value = true
        val result: Column<PersonalDocumentModel> = owner.newHopeRepository.service.fetchPersonalDocument()
        owner.handleResult(
            result = result,
            onSuccess = {
                owner.personalDocument.value = it
            },
            onError = {
                owner.errorResponse.value = it
            }
        )
    }
}
