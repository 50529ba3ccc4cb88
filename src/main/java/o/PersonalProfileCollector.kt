/*
 * A suspend block that loads the personal profile for SectionMenuViewModel through apiSource.scope
 * and routes the outcome through handleResult into that view model's live data. The coroutine
 * scope argument is ignored.
 */
package o

import app.SectionMenuViewModel
import kotlinx.coroutines.CoroutineScope
import app.payment.PersonalProfile

// Shows loading, then publishes the personal profile or the error response.
public class PersonalProfileCollector(
    private val owner: SectionMenuViewModel
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Raised before the call so observers see loading while loadPersonalProfile suspends.
        owner.loading.value = true
        val result = owner.apiSource.scope.loadPersonalProfile()
        owner.handleResult(
            result = result,
            onSuccess = {
                owner.personalProfileLive.value = it
            },
            onError = {
                owner.errorData.value = it
            }
        )
    }
}
