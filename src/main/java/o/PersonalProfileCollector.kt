package o

import kotlinx.coroutines.CoroutineScope
import app.payment.PersonalProfile

// Shows loading, then publishes the personal profile or the error response.
public class PersonalProfileCollector(
    private val owner: OffsetDeltaState
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        // Set before the suspending fetch so progress shows while the request runs. Assigning
        // value must happen on the main thread.
        owner.loading.value = true
        val result: Column<PersonalProfile> = owner.newHopeRepository.service.fetchPersonalProfile()
        owner.handleResult(
            result = result,
            onSuccess = {
                owner.repaymentAdapter.value = it
            },
            onError = {
                owner.errorResponse.value = it
            }
        )
    }
}
