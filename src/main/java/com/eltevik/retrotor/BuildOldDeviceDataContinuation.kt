// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.eltevik.retrotor

import app.DeviceDataCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Drives a suspended buildOldDeviceData call. On each resume it stores the result and re-enters
 * that function with itself as the continuation.
 */
class BuildOldDeviceDataContinuation(
    private val collector: DeviceDataCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Holds locals across suspension points. Only buildOldDeviceData reads and writes these; this
     * class never touches them.
     */
    var spilled0: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var spilled4: Any? = null

    /**
     * Step index of the state machine. The sign bit is a separate resume flag.
     */
    var label: Int = 0

    // Non-null Result is stored unboxed, so this holds the raw resumed value (initially null).
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit lets the re-entered call tell a resume from a fresh start. The low
        // bits still carry the step to continue from.
        this.label = this.label or Int.MIN_VALUE
        return collector.buildOldDeviceData(this)
    }
}
