/*
 * Suspend lambda that passes the stored battery data to the callback and ignores its scope
 * argument.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class BatteryDataSuspendLambda(
    private val `func`: (BatteryData) -> Unit,
    private val batteryData: BatteryData
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    `func`(batteryData)
  }
}
