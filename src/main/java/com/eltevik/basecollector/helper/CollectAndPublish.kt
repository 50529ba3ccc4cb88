/*
 * Reads data through the helper in the caller's coroutine context, then passes the map to the
 * callback on the main dispatcher.
 */
package com.eltevik.basecollector.helper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CollectAndPublish(
    private val helper: NetworkDataCollectorHelper,
    private val func: (Map<String, Any?>) -> Unit,
) {
    suspend fun run() {
        val map = helper.readData()
        withContext(context = Dispatchers.Main) {
            func(map)
        }
    }
}
