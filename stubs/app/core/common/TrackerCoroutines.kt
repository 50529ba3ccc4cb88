// Stand-ins for the app's analytics start-up and event coroutines (they send to outside analytics
// services that can't be had here). Called members only; they send nothing.
package app.core.common

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class InitCoroutine(completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class TrackEventCoroutine(events: Array<out Pair<String, Any>>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
