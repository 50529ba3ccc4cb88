package app.main.common

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block the bond detail launches when its toolbar is set (it was handed a null continuation):
 * its body is not in the tree, so it does no work.
 */
class BackgroundSyncTask(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
