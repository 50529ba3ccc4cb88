/*
 * Wraps a channel result so that completing it posts one Resulter to the main-looper handler; the
 * companion also exposes a fixed pool of eight threads.
 */
package o

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.MethodChannel
import java.io.Serializable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class PendingResult(result: MethodChannel.Result?) {

    private var result: MethodChannel.Result? = result
    private var completed = false

    // Delivers the value at most once; the result is handed over on the main thread.
    fun complete(value: Serializable?) {
        if (completed) {
            return
        }

        completed = true
        // The reference is cleared once taken, so this object no longer holds the channel result
        // after completion.
        val safeResult = result
        result = null
        mainHandler.post(Resulter(11, safeResult, value))
    }

    companion object {
        @JvmField
        val mainHandler = Handler(Looper.getMainLooper())

        @JvmField
        val executor: ExecutorService = Executors.newFixedThreadPool(8)
    }
}
