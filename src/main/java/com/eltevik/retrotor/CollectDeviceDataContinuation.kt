// ContinuationImpl is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.eltevik.retrotor

import app.DeviceDataCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Same resume driver as for buildOldDeviceData. It always re-enters collectDeviceData with both
 * leading arguments null.
 */
class CollectDeviceDataContinuation(
    private val collector: DeviceDataCollector,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * Holds locals across suspension points. Only collectDeviceData reads and writes these.
     */
    var spilled0: Any? = null
    var spilled1: Any? = null
    var spilled2: Any? = null
    var spilled3: Any? = null
    var spilled4: Any? = null

    var label: Int = 0

    // Non-null Result is stored unboxed, so this holds the raw resumed value (initially null).
    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume. The low bits keep the step index, so the bits must not be
        // overwritten.
        this.label = this.label or Int.MIN_VALUE
        return collector.collectDeviceData(null, null, this)
    }
}
