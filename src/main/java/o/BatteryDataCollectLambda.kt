/*
 * Waits for the activity's pending work, then hands the battery data to the callback on the main
 * dispatcher through a second suspend lambda.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BatteryDataCollectLambda(
    private val activity: Retrotor,
    private val `func`: (BatteryData) -> Unit,
    private val batteryData: BatteryData
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    (activity.pendingWork.value as Awaitable).await()
    // The callback is delivered on the main thread
    withContext(Dispatchers.Main, BatteryDataSuspendLambda(`func`,
        batteryData))
  }
}
